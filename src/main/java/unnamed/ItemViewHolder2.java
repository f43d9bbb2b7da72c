/*
 * Plain holder for one comment row's image and text views; the constructor sets none of them and
 * ignores its adapter argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.weishequ.client2042837.component.LayoutImageView;

final class ItemViewHolder2
{
    ImageView badgeIcon;
    ImageView moreIcon;
    ImageView avatar;
    LayoutImageView pictureView;
    TextView nameText;
    TextView timeText;
    TextView contentText;
    TextView actionText;

    ItemViewHolder2(WeShopItemAdapter adapter)
    {
    }
}
