/*
 * Holds the child views of one feed row whose pictures sit in a LayoutImageView inside an image
 * layout, with a single icon. The constructor ignores its view argument, and the package-private
 * fields are set directly by package code.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.component.LayoutImageView;
import cn.weishequ.client2042837.component.RoundImageView;
import cn.weishequ.client2042837.view.WeShopFriendDynamicView;

public final class FriendDynamicHolderLayout {
    FriendDynamicHolderLayout(WeShopFriendDynamicView weShopFriendDynamicView) {
    }

    RoundImageView avatar;
    TextView nameText;
    TextView timeText;
    TextView contentText;
    TextView replyText;
    LinearLayout layout;
    LinearLayout imageLayout;
    ImageView icon;
    LayoutImageView images;
}
