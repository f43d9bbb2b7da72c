/*
 * Holder that pairs a preview's ImageView with its container view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public class PhotoPreview {
    public ImageView imageView;
    public View container;
}
