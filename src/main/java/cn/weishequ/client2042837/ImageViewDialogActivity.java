/*
 * Shows the picture at the "SourceID" URL as a square preview inside an alert dialog that sits
 * over a translucent activity, and hands the URL to the viewer listeners.
 */
package cn.weishequ.client2042837;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ImageView;

import unnamed.ImageLoader;
import unnamed.ImageViewerClickListener;
import unnamed.OpenImageViewerListener;

/** A preview of the picture named by "SourceID" (its URL) in a dialog; a tap on it or its button opens the viewer. */
public class ImageViewDialogActivity extends Activity {
    private String sourceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the activity window itself stays see-through and untitled,
        // which leaves only the dialog visible.
        setTheme(android.R.style.Theme_Translucent_NoTitleBar);
        super.onCreate(savedInstanceState);
        sourceId = getIntent().getStringExtra("SourceID");
        ImageView preview = new ImageView(this);
        // The square side is three fifths of the screen width, e.g. 1080 px gives 1080 * 3 / 5 =
        // 648 px; it is used for both the minimum height and the load size.
        int size = getResources().getDisplayMetrics().widthPixels * 3 / 5;
        preview.setMinimumHeight(size);
        new ImageLoader().displayImage(this, sourceId, preview, size, size, null, 0);
        preview.setOnClickListener(new OpenImageViewerListener(this));
        // Any dismissal, including Cancel, finishes the activity so the empty translucent window
        // does not stay on top.
        new AlertDialog.Builder(this).setView(preview)
                .setPositiveButton(R.string.preview_open, new ImageViewerClickListener(this, sourceId))
                .setNegativeButton(R.string.dialog_cancel, null).setOnDismissListener(dialog -> finish()).show();
    }

    public static String getSourceId(ImageViewDialogActivity a) { return a.sourceId; }
}
