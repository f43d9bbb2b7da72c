/*
 * Holds the child views of one feed row with two nested layouts, an icon and an extra text view
 * next to the shared avatar and texts. The constructor ignores its view argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.component.RoundImageView;
import cn.weishequ.client2042837.view.WeShopFriendDynamicView;

public final class FriendDynamicHolderSimple {
    FriendDynamicHolderSimple(WeShopFriendDynamicView weShopFriendDynamicView) {
    }

    RoundImageView avatar;
    TextView nameText;
    TextView timeText;
    TextView contentText;
    TextView replyText;
    LinearLayout layout;
    LinearLayout layout2;
    ImageView icon;
    TextView text;
}
