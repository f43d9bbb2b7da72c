package unnamed;

import cn.weishequ.client2042837.view.WeShopMessageHistroyListView;

/**
 * Fetches one page of 10 history messages for the current page number on a background thread.
 */
public final class MessageHistoryLoadTask implements Runnable {

    final WeShopMessageHistroyListView listView;

    public MessageHistoryLoadTask(WeShopMessageHistroyListView listView) {
        this.listView = listView;
    }

    @Override
    public final void run() {
        WeShopMessageHistroyListView.setLoading(listView, true);
        try {
            WeShopMessageHistroyListView.setHistoryResult(listView, ApiClient
                    .getMessageHistory(WeShopMessageHistroyListView.getActivity(listView),
                            WeShopMessageHistroyListView.getActionItem(listView).actionParam, 10,
                            WeShopMessageHistroyListView.getPage(listView)));
            // On success, showHistory handles display.
            if (!WeShopMessageHistroyListView.getHistoryResult(listView).status.success) {
                WeShopMessageHistroyListView
                        .getHandler(listView).post(new MessageHistoryLoadFailRunnable(this));
                WeShopMessageHistroyListView.setLoading(listView, false);
            } else {
                WeShopMessageHistroyListView.showHistory(listView);
            }
        } catch (Exception e) {
            // Here the loading flag is cleared before the error is shown, as on a failed status. On
            // success it stays set for the code that follows.
            WeShopMessageHistroyListView.setLoading(listView, false);
            WeShopMessageHistroyListView
                    .getHandler(listView).post(new MessageHistoryLoadErrorRunnable(this, e));
        }
    }

}
