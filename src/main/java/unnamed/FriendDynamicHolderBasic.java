/*
 * Holds the child views of one feed row: avatar, texts, a comment layout and a like icon. The
 * constructor ignores its view argument, and the package-private fields are assigned directly by
 * code in this package.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.component.RoundImageView;
import cn.weishequ.client2042837.view.WeShopFriendDynamicView;

public final class FriendDynamicHolderBasic {
    FriendDynamicHolderBasic(WeShopFriendDynamicView weShopFriendDynamicView) {
    }

    RoundImageView avatar;
    TextView nameText;
    TextView timeText;
    TextView contentText;
    TextView replyText;
    LinearLayout commentLayout;
    ImageView likeIcon;
    TextView moreText;
}
