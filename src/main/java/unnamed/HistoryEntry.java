/*
 * Plain record of one URL with two flags: whether it is a content URL and whether it is an org
 * URL.
 */
package unnamed;

public final class HistoryEntry {
    public String url;
    public boolean isContentUrl;
    public boolean isOrgUrl;

    public HistoryEntry(String url, boolean isContentUrl, boolean isOrgUrl) {
        this.url = url;
        this.isContentUrl = isContentUrl;
        this.isOrgUrl = isOrgUrl;
    }
}
