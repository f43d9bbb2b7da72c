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
        v.findViewById(R.id.common_list_status_retry).setVisibility(View.VISIBLE);
        // Unlike the scroll path, this checks neither the loading flag nor the page count.
        WeShopMessageHistroyListView.nextPage(adapter.listView);
        new Thread(WeShopMessageHistroyListView.getLoadTask(adapter.listView)).start();
    }

}
