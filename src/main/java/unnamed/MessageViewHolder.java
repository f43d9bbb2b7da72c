/*
 * Keeps a chat row's time, avatar, content and image views; MessageHistoryAdapter stores it as the
 * row's tag for reuse.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.weishequ.client2042837.view.WeShopMessageHistroyListView;

public final class MessageViewHolder {
    TextView timeText;
    ImageView avatarView;
    TextView contentText;
    ImageView imageView;

    MessageViewHolder(WeShopMessageHistroyListView listView) {
    }
}
