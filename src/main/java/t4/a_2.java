package t4;

public final class a_2 {
    public final String title;
    public final String asset;

    public a_2(String title, String asset) {
        this.title = title;
        this.asset = asset;
    }
}
