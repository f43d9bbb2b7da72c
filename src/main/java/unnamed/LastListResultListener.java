/*
 * Reloads the latest-messages list when a child activity finishes with result code 60235, the code
 * MessageHistoryFinishListener sets.
 */
package unnamed;

import android.content.Intent;

import cn.weishequ.client2042837.view.WeShopMessageLastListView;

public final class LastListResultListener implements ActivityResultListener {

    private WeShopMessageLastListView listView;

    public LastListResultListener(WeShopMessageLastListView listView) {
        this.listView = listView;
    }

    @Override
    public final void onActivityResult(int requestCode,
            int resultCode, Intent data) {
        if (resultCode == 60235) {
            // 重新加载消息列表

            // 清除视图上的数据和数据集合
            WeShopMessageLastListView.getMessageList(listView).clear();
            // The adapter is notified at once, so the emptied list shows before the new page
            // arrives.
            WeShopMessageLastListView
                    .getListAdapter(listView).notifyDataSetChanged();

            // 重新加载第一页
            WeShopMessageLastListView.setPage(listView, 1);

            // The list view's own load task then fetches page 1 on a new thread.
            new Thread(WeShopMessageLastListView.getLoadTask(listView)).start();
        }
    }

}
