/*
 * Loads a page of the personal center's second list with the view's action param plus kid=2, the
 * second page index and 20 per page. On success it posts two runnables to the view's handler. The
 * first copies the paging index and count to the view and sets lastPage, and
 * PersonalCenterLoadSuccess follows. A failed status or an exception posts
 * PersonalCenterLoadError.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopPersonalCenterView;

 public final class  PersonalCenterLoader   implements Runnable {
    final WeShopPersonalCenterView view;

     public PersonalCenterLoader(WeShopPersonalCenterView view){

         this.view = view;
    }


    public final void run() {

        try
        {
            // "a=1" becomes "a=1&kid=2"; the suffix is added on every run without checking whether
            // it is already present.
            String actionParam =  WeShopPersonalCenterView.getActionItem(this.view).actionParam + "&kid=2" ;

            PersonalCenterData data = ApiClient.getPersonalCenter( WeShopPersonalCenterView.getActivity(view), actionParam, WeShopPersonalCenterView.getSecondPageIndex(view), 20);
            if (data.status.success)
            {
                // The paging state and lastPage are set on the UI thread, just before the UI update.
                WeShopPersonalCenterView.getHandler(this.view).post(() -> {
                    WeShopPersonalCenterView.setSecondPageIndex(this.view, data.paging.index);
                    WeShopPersonalCenterView.setSecondPageCount(this.view, data.paging.count);

                    // lastPage is true only when the index equals the count: page 3 of 3 is last,
                    // page 2 of 3 is not.
                    if (WeShopPersonalCenterView.getSecondPageIndex(this.view) == WeShopPersonalCenterView.getSecondPageCount(this.view))
                        WeShopPersonalCenterView.getListView(this.view).lastPage = true;
                    else {
                        WeShopPersonalCenterView.getListView(this.view).lastPage = false;
                    }
                });

                // Runnables posted to one handler run in posting order, so
                // PersonalCenterLoadSuccess sees the page index set by the runnable above.
                WeShopPersonalCenterView.getHandler(this.view).post(new PersonalCenterLoadSuccess(this, data));

            }
            else
                WeShopPersonalCenterView.getHandler(this.view).post(new PersonalCenterLoadError(this));

        }
        catch (Exception e)
        {
            // Exceptions, like a failed status, only close the dialog, and no message is shown.
            WeShopPersonalCenterView.getHandler(this.view).post(new PersonalCenterLoadError(this));
            e.printStackTrace();
        }

    }

}
