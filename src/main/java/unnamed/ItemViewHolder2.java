package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.weishequ.client2042837.component.LayoutImageView;

/**
 * Plain view holder; the caller fills every field, and the adapter argument is ignored.
 */
final class ItemViewHolder2
{
    ImageView flagIcon;
    ImageView icon;
    ImageView image;
    LayoutImageView layoutImage;
    TextView nameText;
    TextView timeText;
    TextView text;
    TextView countText;

    ItemViewHolder2(WeShopItemAdapter adapter)
    {
    }
}
