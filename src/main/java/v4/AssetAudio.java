/*
 * Titles a track by the asset name before its last dot, so "a.b.mp3" gives "a.b".
 */
package v4;

public final class AssetAudio {
    public static t4.JcAudio of(String asset) {
        return new t4.JcAudio(asset.substring(0, asset.lastIndexOf('.')), asset);
    }
}
