/*
 * Does nothing when clicked; the constructor takes the history list view but stores nothing.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopMessageHistroyListView;

public final class MessageHistoryClickListener implements View.OnClickListener {

    public MessageHistoryClickListener(WeShopMessageHistroyListView listView) {
    }

    @Override
    public final void onClick(View v) {
    }

}
