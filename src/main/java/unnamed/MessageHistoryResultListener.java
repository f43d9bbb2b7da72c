package unnamed;

import cn.weishequ.client2042837.view.WeShopMessageHistroyListView;

/**
 * When result code 4 arrives, the activity's result is set to 60235, which the message list treats
 * as a request to reload.
 */
public final class MessageHistoryResultListener implements ResultCodeListener {

    private WeShopMessageHistroyListView listView;

    public MessageHistoryResultListener(WeShopMessageHistroyListView listView) {
        this.listView = listView;
    }

    @Override
    public final void onResultCode(int resultCode) {
        if (resultCode == 4) {
            WeShopMessageHistroyListView.getActivity(listView).setResult(60235);
        }
    }

}
