package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopMessageHistroyListView;

/** The send button: sends the typed message on a new thread. */
public final class MessageSendClickListener implements View.OnClickListener {
    final WeShopMessageHistroyListView listView;

    public MessageSendClickListener(WeShopMessageHistroyListView listView) {
        this.listView = listView;
    }

    @Override
    public final void onClick(View v) {
        // Each click starts its own thread, so quick repeated taps send in parallel.
        new Thread(new MessageSendTask(this)).start();
    }
}
