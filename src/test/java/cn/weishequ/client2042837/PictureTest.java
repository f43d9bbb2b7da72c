/*
 * Checks the picture paths: a LayoutImageView strip built from SourceItems opens the preview
 * activity, the preview's positive button opens ImageViewerActivity, and the viewer's action grid
 * saves the picture or goes home. Pictures come from the local server's /images/ path, and each
 * screen gets its picture through the "SourceID" extra. Saving is checked by the toast and by the
 * file written under the app's external Pictures directory.
 */
package cn.weishequ.client2042837;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.weishequ.client2042837.component.LayoutImageView;
import unnamed.SourceItem;

/** A list's picture strip, the preview dialog it opens, and the full viewer with its home and save actions. */
@RunWith(RobolectricTestRunner.class)
public class PictureTest extends AppTestBase {

    static String picture(String name) {
        return "http://127.0.0.1:" + port + "/images/" + name;
    }

    /**
     * The viewer is built directly with only the SourceID extra, without the strip or preview in
     * front of it.
     */
    static ImageViewerActivity viewer(String url) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ImageViewerActivity.class);
        return Robolectric.buildActivity(ImageViewerActivity.class, intent.putExtra("SourceID", url)).setup().get();
    }

    static View action(ImageViewerActivity a, int i) {
        GridView grid = (GridView) a.findViewById(R.id.viewer_actions);
        // A fresh view from the grid's adapter; its own click listener runs the action, 0 going
        // home and 1 saving.
        return grid.getAdapter().getView(i, null, grid);
    }

    @Test
    public void aTapOnAStripPicturePreviewsItAndThePreviewOpensTheViewer() throws Exception {
        BaseActivity host = BaseActivityTest.open(BaseActivityTest.item("Comments"), null);
        ArrayList pictures = new ArrayList();
        for (String name : new String[] {"a.png", "b.png", "c.png", "d.png"}) {
            SourceItem picture = new SourceItem();
            // Each SourceItem's id holds the full picture URL.
            picture.id = picture(name);
            pictures.add(picture);
        }
        LayoutImageView strip = new LayoutImageView(host, null);
        strip.setImageResource(host, pictures);
        // Four pictures make two children; the second child's first view previews d.png, so the
        // first child holds the other three.
        assertEquals(2, strip.getChildCount());
        ((LinearLayout) strip.getChildAt(1)).getChildAt(0).performClick();
        Intent preview = shadowOf(host).getNextStartedActivity();
        assertEquals(ImageViewDialogActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(picture("d.png"), preview.getStringExtra("SourceID"));

        ImageViewDialogActivity dialog = Robolectric.buildActivity(ImageViewDialogActivity.class, preview).setup().get();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(dialog::isFinishing, 5000));
        Intent open = shadowOf(dialog).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(picture("d.png"), open.getStringExtra("SourceID"));

        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, open).setup().get();
        // The viewer's web view loads the picture URL as given.
        assertEquals(picture("d.png"), shadowOf((WebView) viewer.findViewById(R.id.viewer_web)).getLastLoadedUrl());
    }

    @Test
    public void theViewerSavesThePictureAndGoesHome() throws Exception {
        ImageViewerActivity a = viewer(picture("saved.png"));
        assertEquals(a.getString(R.string.viewer_save_image), ((TextView) action(a, 1).findViewById(R.id.name_text_22)).getText().toString());
        action(a, 1).performClick();
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 20000));
        // The file is named after the URL's last path segment.
        File file = new File(a.getExternalFilesDir("Pictures"), "saved.png");
        assertEquals(a.getString(R.string.image_saved, file.getPath()), ShadowToast.getTextOfLatestToast());
        // Reading the first byte shows that the downloaded bytes reached the file, not only that
        // the toast appeared.
        assertEquals((byte) 0x89, Files.readAllBytes(file.toPath())[0]);

        action(a, 0).performClick();
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(main.class.getName(), home.getComponent().getClassName());
        // Home returns to main with exactly these two flags, so an existing main is brought
        // forward instead of a new one being stacked.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());
    }

    @Test
    public void aPictureTheServerDoesNotHaveIsNotSavedAndTheMoreButtonTogglesTheActions() throws Exception {
        // The server does not serve this path, so saving ends in image_save_failed.
        ImageViewerActivity a = viewer("http://127.0.0.1:" + port + "/images/missing");
        action(a, 1).performClick();
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 20000));
        assertEquals(a.getString(R.string.image_save_failed), ShadowToast.getTextOfLatestToast());

        View actions = a.findViewById(R.id.viewer_actions);
        // The actions start visible; the more button hides them, a second tap shows them, and they
        // hide themselves again within 8 seconds.
        a.findViewById(R.id.viewer_more).performClick();
        assertEquals(View.GONE, actions.getVisibility());
        a.findViewById(R.id.viewer_more).performClick();
        assertEquals(View.VISIBLE, actions.getVisibility());
        assertTrue(waitFor(() -> actions.getVisibility() == View.GONE, 8000));
    }
}
