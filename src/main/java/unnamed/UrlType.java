/*
 * The two values stored in UrlInfo.type: ACTION and ACTIONGROUP.
 */
package unnamed;

public enum UrlType {
    ACTION,
    ACTIONGROUP
}
