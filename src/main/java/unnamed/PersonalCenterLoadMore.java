/*
 * Fetches the next page of the personal center's first list and posts the result to the view's
 * handler, as PersonalCenterRefresh on success or PersonalCenterDismiss otherwise.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopPersonalCenterView;

public final class PersonalCenterLoadMore
        implements Runnable {
    final WeShopPersonalCenterView view;

    public PersonalCenterLoadMore(WeShopPersonalCenterView view) {
        this.view = view;
    }

    public final void run() {

        try {
            // Requests page getNextFirstPage with 20 per page and the action param unchanged;
            // PersonalCenterLoader adds kid=2 instead.
            PersonalCenterData data = ApiClient.getPersonalCenter( WeShopPersonalCenterView.getActivity(this.view), WeShopPersonalCenterView.getActionItem(this.view).actionParam,  WeShopPersonalCenterView.getNextFirstPage(this.view), 20);
            // A failed status only closes the dialog, as an exception does.
            if (data.status.success) {

                WeShopPersonalCenterView.getHandler(this.view).post(new PersonalCenterRefresh(this, data));
            } else
                WeShopPersonalCenterView.getHandler(this.view).post(new PersonalCenterDismiss(this));
        } catch (Exception e) {

            WeShopPersonalCenterView.getHandler(this.view).post(new PersonalCenterDismiss(this));
            e.printStackTrace();
        }

    }
}
