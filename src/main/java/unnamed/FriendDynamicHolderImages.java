/*
 * Holds the child views of one feed row that has up to five image slots, imageA through imageE,
 * plus like, comment and delete texts. The constructor keeps nothing from its view argument, and
 * the fields are assigned directly.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.component.RoundImageView;
import cn.weishequ.client2042837.view.WeShopFriendDynamicView;

public final class FriendDynamicHolderImages {
    FriendDynamicHolderImages(WeShopFriendDynamicView weShopFriendDynamicView) {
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
    ImageView imageD;
    ImageView imageE;
    TextView likeText;
    TextView commentText;
    TextView deleteText;
}
