/*
 * Runs on a worker thread and loads one page of latest messages, 20 per page, for the page number
 * the list view holds. The result is stored on the list view before its status is checked, so the
 * fail runnable posted later reads that same object. A failed status or an exception posts an
 * error to the handler. Success hands over to showLastMessages.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopMessageLastListView;

public final class LastListLoadTask implements Runnable {

    final WeShopMessageLastListView listView;

    public LastListLoadTask(WeShopMessageLastListView listView) {
        this.listView = listView;
    }

    @Override
    public final void run() {
        WeShopMessageLastListView.setLoading(listView, true);
        try {
            WeShopMessageLastListView.setLastResult(listView, ApiClient
                    .getLastMessages(WeShopMessageLastListView.getActivity(listView), 20,
                            WeShopMessageLastListView.getPage(listView)));
            // Successful data is shown by showLastMessages.
            if (!WeShopMessageLastListView.getLastResult(listView).status.success) {
                WeShopMessageLastListView
                        .getHandler(listView).post(new LastListLoadFailRunnable(this));
                WeShopMessageLastListView.setLoading(listView, false);
            } else {
                WeShopMessageLastListView.showLastMessages(listView);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The loading flag is cleared on exceptions and failed answers. On success it stays set
            // for the code that follows.
            WeShopMessageLastListView.setLoading(listView, false);
            // The exception itself is handed to LastListLoadErrorRunnable, which is posted so the
            // error shows on the handler's thread.
            WeShopMessageLastListView
                    .getHandler(listView).post(new LastListLoadErrorRunnable(this, e));
        }
    }

}
