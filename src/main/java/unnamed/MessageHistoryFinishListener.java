/*
 * On finish, sets the history view's activity result to 60235. LastListResultListener takes that
 * code as the signal to reload the latest-messages list from page 1.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopMessageHistroyListView;

public final class MessageHistoryFinishListener implements FinishListener {

    private WeShopMessageHistroyListView listView;

    public MessageHistoryFinishListener(WeShopMessageHistroyListView listView) {
        this.listView = listView;
    }

    @Override
    public final void onFinish() {
        WeShopMessageHistroyListView.getActivity(listView).setResult(
                60235);
    }

}
