package unnamed;

/** The "load more" row at the end of a list that has more pages. */
public final class TipItem extends FeedItem {
    /**
     * The row's label is stored in FeedItem's text field.
     */
    public TipItem(String text) {
        this.text = text;
    }
}
