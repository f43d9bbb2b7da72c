package unnamed;

import android.view.View;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopMessageHistroyListView;

/**
 * Handles a tap on the retry row by loading the next page of history on a new thread.
 */
final class HistoryRetryClickListener implements View.OnClickListener {

    private MessageHistoryAdapter adapter;

    HistoryRetryClickListener(MessageHistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // Like the scroll path, a tap starts no second load while one runs; the row shows the
        // loading state instead of the retry control.
        if (WeShopMessageHistroyListView.isLoading(adapter.listView))
            return;
        v.findViewById(R.id.common_list_status_retry).setVisibility(View.GONE);
        v.findViewById(R.id.common_list_status_loading).setVisibility(View.VISIBLE);
        WeShopMessageHistroyListView.nextPage(adapter.listView);
        WeShopMessageHistroyListView.setLoading(adapter.listView, true);
        new Thread(WeShopMessageHistroyListView.getLoadTask(adapter.listView)).start();
    }

}
