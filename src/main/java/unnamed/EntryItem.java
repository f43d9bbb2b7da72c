package unnamed;

/** A gallery entry: shown and opened like a content item. */
public class EntryItem extends ContentItem {
}
