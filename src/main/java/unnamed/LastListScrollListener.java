/*
 * Loads the next page of latest messages once the list is scrolled to its last row.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopMessageLastListView;

public final class LastListScrollListener implements ScrollListener {

    private WeShopMessageLastListView listView;

    public LastListScrollListener(WeShopMessageLastListView listView) {
        this.listView = listView;
    }

    @Override
    public final void onScroll(int first, int vCount,
            int total) {
        // Loads only when the items overflow the screen. With 5 visible of 5 total nothing loads;
        // with first 15 and 5 visible of 20, the last row shows and a load may start.
        if (vCount < total) {
            if (first + vCount == total) {
                if (WeShopMessageLastListView.getPage(listView) < WeShopMessageLastListView.getPageCount(listView)) {
                    if (!WeShopMessageLastListView.isLoading(listView)) {
                        // The page is advanced before the task starts, because LastListLoadTask
                        // reads it for the request.
                        WeShopMessageLastListView.nextPage(listView);

                        WeShopMessageLastListView.getLoadingView(listView)
                                .setVisibility(View.VISIBLE);

                        new Thread(WeShopMessageLastListView.getLoadTask(listView)).start();
                    }
                }
            }
        }
    }
}
