/*
 * Holds four view references that start null; the constructor accepts a PhotoSelectAdapter but
 * assigns nothing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
    ImageView photo;
    TextView progressText;
    View uploadingLayout;
    ImageView deleteButton;

    ViewHolder(PhotoSelectAdapter adapter) {
    }
}
