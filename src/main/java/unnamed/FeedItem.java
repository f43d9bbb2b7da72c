package unnamed;

/** A row of a post's list: who wrote it and what. */
public class FeedItem {
    /**
     * Both start as empty strings, so a row never shows "null" for an unset field.
     */
    public String title = "";
    public String text = "";
}
