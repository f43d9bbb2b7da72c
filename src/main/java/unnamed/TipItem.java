package unnamed;

public final class TipItem extends FeedItem {
    public String text;

    public TipItem(String text) {
        this.text = text;
    }
}
