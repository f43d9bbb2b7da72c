package unnamed;

import android.view.KeyEvent;

import cn.weishequ.client2042837.view.WeShopMessageHistroyListView;

/**
 * When the back key is pressed, the activity's result is set to 60235, which the message list treats
 * as a request to reload.
 */
public final class MessageHistoryBackKeyListener implements KeyCodeListener {

    private WeShopMessageHistroyListView listView;

    public MessageHistoryBackKeyListener(WeShopMessageHistroyListView listView) {
        this.listView = listView;
    }

    @Override
    public final void onKeyCode(int keyCode) {
        // Other keys are ignored. The result is only set here, and the activity is not finished.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WeShopMessageHistroyListView.getActivity(listView).setResult(60235);
        }
    }

}
