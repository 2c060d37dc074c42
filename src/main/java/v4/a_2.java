package v4;

public final class a_2 {
    public static t4.a_2 b(String asset) {
        return new t4.a_2(asset.substring(0, asset.lastIndexOf('.')), asset);
    }
}
