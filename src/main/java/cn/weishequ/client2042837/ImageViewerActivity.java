/*
 * Loads the image URL into a WebView with built-in zoom, wires the close and more buttons, and
 * fills a grid with two action items whose visibility Controls drives. The touch listeners reach
 * Controls through the public field and reach the URL through the static accessor.
 */
package cn.weishequ.client2042837;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.GridView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.FinishClickListener2;
import unnamed.ImageViewerActionListener;
import unnamed.ImageViewerAdapter;
import unnamed.ImageViewerChromeClient;
import unnamed.ImageViewerTouchFocusListener;
import unnamed.ImageViewerTouchListener;
import unnamed.ImageViewerWebClient;

/** Shows the picture named by the "SourceID" extra (its URL) in a zoomable web view, with home and save actions. */
public class ImageViewerActivity extends Activity {
    /**
     * Assigned at the end of onCreate and null until then.
     */
    public Controls controls;
    private String imageUrl;

    /** The action grid: shown on demand, hidden again after 5 seconds without a touch. */
    public static final class Controls implements Runnable {
        private final View view;

        Controls(View view) {
            this.view = view;
        }

        /**
         * Toggling a visible grid hides it at once; toggling a hidden one shows it and starts the
         * timer.
         */
        public void toggle() {
            if (view.getVisibility() == View.VISIBLE)
                run();
            else
                keepShowing();
        }

        public void keepShowing() {
            view.setVisibility(View.VISIBLE);
            // Dropping any pending hide before posting a new one restarts the 5 s countdown
            // instead of stacking timers: shown at 0 s and touched at 3 s, the grid hides at 8 s,
            // not 5 s.
            view.removeCallbacks(this);
            view.postDelayed(this, 5000);
        }

        public void run() {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, and the platform throws if they
        // are not.
        requestWindowFeature(Window.FEATURE_PROGRESS);
        setContentView(R.layout.image_viewer);
        imageUrl = getIntent().getStringExtra("SourceID");
        WebView web = (WebView) findViewById(R.id.viewer_web);
        web.getSettings().setBuiltInZoomControls(true);
        web.setWebViewClient(new ImageViewerWebClient(this));
        web.setWebChromeClient(new ImageViewerChromeClient(this));
        web.setOnTouchListener(new ImageViewerTouchFocusListener(this));
        web.loadUrl(imageUrl);
        findViewById(R.id.viewer_close).setOnClickListener(new FinishClickListener2(this));
        findViewById(R.id.viewer_more).setOnClickListener(new ImageViewerActionListener(this));
        ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
        // Two items in this order, types 100 then 105; the grid shows them in list order.
        for (int type : new int[] {100, 105}) {
            ActionItem action = new ActionItem();
            action.actionType = type;
            actions.add(action);
        }
        GridView grid = (GridView) findViewById(R.id.viewer_actions);
        grid.setAdapter(new ImageViewerAdapter(this, this, actions));
        grid.setOnTouchListener(new ImageViewerTouchListener(this));
        controls = new Controls(grid);
        // Shows the grid for the first 5 seconds after the screen opens.
        controls.keepShowing();
    }

    public static String getImageUrl(ImageViewerActivity a) { return a.imageUrl; }
}
