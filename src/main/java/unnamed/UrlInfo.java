/*
 * Plain holder of URL fields: two flags, the url, an id, a UrlType and a parameter string.
 */
package unnamed;

public final class UrlInfo {
    public boolean isOrgUrl;
    public boolean isContentUrl;
    public String url;
    public String navId;
    public UrlType type;
    public String param;
}
