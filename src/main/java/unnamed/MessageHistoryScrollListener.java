package unnamed;

import android.widget.AbsListView;

import cn.weishequ.client2042837.view.WeShopMessageHistroyListView;

/**
 * Loads the next, older page of history when the top row becomes visible.
 */
public final class MessageHistoryScrollListener implements AbsListView.OnScrollListener {

    private WeShopMessageHistroyListView listView;

    public MessageHistoryScrollListener(WeShopMessageHistroyListView listView) {
        this.listView = listView;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        // The page check and the loading flag keep a scroll from starting a second load while one
        // runs. The flag is set before the thread starts, so the next scroll callback sees it.
        if (WeShopMessageHistroyListView.getPage(listView) < WeShopMessageHistroyListView.getPageCount(listView)) {
            if (!WeShopMessageHistroyListView.isLoading(listView)) {
                if (firstVisibleItem == 0) {
                    WeShopMessageHistroyListView.nextPage(listView);
                    WeShopMessageHistroyListView.setLoading(listView, true);
                    new Thread(WeShopMessageHistroyListView.getLoadTask(listView)).start();
                }
            }
        }
    }

}
