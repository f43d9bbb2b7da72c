/*
 * Page details of a list answer; only the total count is kept.
 */
package unnamed;

public class ListPageInfo {
    public int total;
}
