/*
 * Holds a final reference to the HtmlModeActivity passed at construction.
 */
package unnamed;

import cn.weishequ.client2042837.HtmlModeActivity;

public final class HtmlModeLauncher {
    final HtmlModeActivity activity;

    public HtmlModeLauncher(HtmlModeActivity activity) {
        this.activity = activity;
    }
}
