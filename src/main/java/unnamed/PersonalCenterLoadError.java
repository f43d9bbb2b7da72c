/*
 * Closes the personal center view's progress dialog; PersonalCenterLoader posts it when a load's
 * status fails or the load throws.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopPersonalCenterView;

final class PersonalCenterLoadError implements Runnable {
    private   PersonalCenterLoader loader ;

    PersonalCenterLoadError(PersonalCenterLoader loader) {
        this.loader = loader;
    }

    public final void run() {
        WeShopPersonalCenterView.getProgressDialog(this.loader.view).dismiss();
    }
}
