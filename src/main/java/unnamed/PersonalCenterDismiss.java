/*
 * Closes the personal center view's progress dialog; PersonalCenterLoadMore posts it when a
 * next-page load fails or throws.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopPersonalCenterView;

final class PersonalCenterDismiss implements Runnable {
    private PersonalCenterLoadMore holder;

     PersonalCenterDismiss(PersonalCenterLoadMore holder) {

        this.holder = holder;
    }

     public final void run() {
        WeShopPersonalCenterView.getProgressDialog(this.holder.view).dismiss();
    }
}
