/*
 * Request details holding just an item id.
 */
package unnamed;

public class ListRequest {
    public long itemId;
}
