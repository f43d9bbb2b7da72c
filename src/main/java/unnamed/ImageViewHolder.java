/*
 * Holds one row's icon and label views for the image viewer adapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class ImageViewHolder {
    ImageView icon;
    TextView label;

    ImageViewHolder(ImageViewerAdapter adapter) {
        super();
    }
}
