/*
 * Caches one share row's icon and label views so ShareItemAdapter can skip repeated view lookups.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.weishequ.client2042837.ShareActivity;

public final class ShareItemViewHolder {
    ImageView icon;
    TextView label;

    ShareItemViewHolder(ShareActivity shareactivity) {
        super();
    }
}
