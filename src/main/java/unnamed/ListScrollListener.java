/*
 * Loads the next page of a list when it is scrolled to the bottom. It shows the footer and starts
 * the list's load task on a new thread.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.CListView;

public final class ListScrollListener implements ScrollListener {
    private CListView view;

    public ListScrollListener(CListView listView) {
        view = listView;
    }

    @Override
    public final void onScroll(int firstVisible, int visibleCount, int totalCount) {
        // 滚动到底部时加载下一页
        if (visibleCount < totalCount && firstVisible + visibleCount == totalCount && firstVisible != CListView.getLastVisibleIndex(view)) {
            CListView.setLastVisibleIndex(view, firstVisible);
            if (CListView.getPage(view) < CListView.getPageCount(view) && !CListView.isLoading(view)) {
                CListView.setRefreshing(view, false);
                CListView.nextPage(view);
                CListView.getFooterView(view).setVisibility(View.VISIBLE);
                new Thread(CListView.getLoadTask(view)).start();
            }
        }
    }
}
