/*
 * Holds a final reference to the HtmlModeLauncher passed at construction.
 */
package unnamed;

public final class HtmlModeActivityHolder {
    final HtmlModeLauncher host;

    public HtmlModeActivityHolder(HtmlModeLauncher host) {
        this.host = host;
    }
}
