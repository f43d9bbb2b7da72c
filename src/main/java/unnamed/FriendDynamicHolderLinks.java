/*
 * Holds the child views of one feed row with three image slots and an image layout alongside the
 * shared avatar and texts. The constructor stores nothing from its view argument, and the fields
 * are filled in directly.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.component.RoundImageView;
import cn.weishequ.client2042837.view.WeShopFriendDynamicView;

public final class FriendDynamicHolderLinks {
    FriendDynamicHolderLinks(WeShopFriendDynamicView weShopFriendDynamicView) {
    }

    RoundImageView avatar;
    TextView nameText;
    TextView timeText;
    TextView contentText;
    TextView replyText;
    LinearLayout layout;
    ImageView imageA;
    ImageView imageB;
    ImageView imageC;
    LinearLayout imageLayout;
}
