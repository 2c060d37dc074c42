/*
 * Immutable track made of a display title and the asset path that JcPlayerView opens.
 */
package t4;

public final class JcAudio {
    public final String title;
    public final String asset;

    public JcAudio(String title, String asset) {
        this.title = title;
        this.asset = asset;
    }
}
