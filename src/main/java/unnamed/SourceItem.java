/*
 * Plain holder of a single public string id, with no behaviour.
 */
package unnamed;

public final class SourceItem {
    public String id;
}
