/*
 * Holds the avatar, name, summary, time and unread-badge views of one message row, so a reused row
 * skips the view lookups.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.weishequ.client2042837.view.WeShopMessageLastListView;

public final class MessageItemViewHolder
{
    ImageView avatar;
    TextView nameText;
    TextView summaryText;
    TextView timeText;
    TextView unreadBadge;

    MessageItemViewHolder(WeShopMessageLastListView listView)
    {
    }
}
