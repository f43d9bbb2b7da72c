/*
 * Checks the server-defined form that is reached by sharing "Spring dress" and choosing the third
 * entry of the share grid. The single test fills the text field, toggles the tag checkboxes and
 * reads the selections the form keeps, takes a photo, picks a file, runs an action button, and
 * recreates the activity to see the text survive. The button helper walks the view tree to find a
 * button by its label.
 */
package cn.weishequ.client2042837;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.*;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import cn.weishequ.client2042837.view.ActionView;
import unnamed.*;

/** The server-defined form that a share's answer opens (type 3 with "ApiFormShowList"): the server's [shareform]. */
@RunWith(RobolectricTestRunner.class)
public class FormTest extends AppTestBase {
    static Button button(ViewGroup form, String text) {
        // Depth-first search that returns null when no button carries the text, so a missing label
        // surfaces as a NullPointerException at the click.
        for (int i = 0; i < form.getChildCount(); i++) {
            View v = form.getChildAt(i);
            if (v instanceof Button && ((Button) v).getText().toString().equals(text)) return (Button) v;
            // When a nested group holds the match, it is searched a second time to return the
            // button.
            if (v instanceof ViewGroup && button((ViewGroup) v, text) != null) return button((ViewGroup) v, text);
        }
        return null;
    }

    @Test
    public void theFormTakesInputTagsAPhotoAndAFileKeepsItsStateAndRunsItsAction() throws Exception {
        ShareActivity share = ShareTest.open("Spring dress");
        ((GridView) share.findViewById(R.id.share_grid)).performItemClick(null, 2, 2);
        assertTrue(waitFor(share::isFinishing, 20000));
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class, shadowOf(share).getNextStartedActivity()).setup();
        BaseActivity page = controller.get();
        ActionView form = ModulePageTest.find(page.slidingMenu, ActionView.class);
        // The shared title pre-fills the form's text field.
        assertEquals("Spring dress", ModulePageTest.find(form, EditText.class).getText().toString());
        ModulePageTest.find(form, EditText.class).setText("Spring");
        ((CheckBox) form.getChildAt(3)).setChecked(true);
        ((CheckBox) form.getChildAt(4)).setChecked(true);
        ((CheckBox) form.getChildAt(3)).setChecked(false);
        // Child 4 is "fruit". After checking 3 and 4 and unchecking 3, only "fruit," is kept, and
        // each value ends with a comma.
        assertEquals("fruit,", ActionView.getTagSelections(form).get(0).values);
        // "tea" is a value of its own beside "green tea"; the second group ("colour") gets its own entry
        ((CheckBox) form.getChildAt(5)).setChecked(true);
        ((CheckBox) form.getChildAt(3)).setChecked(true);
        ((CheckBox) form.getChildAt(3)).setChecked(false);
        ((CheckBox) form.getChildAt(8)).setChecked(true);
        // Values join in the order they were checked, so "green tea" follows "fruit" and survives
        // the toggling of "tea".
        assertEquals("fruit,green tea,", ActionView.getTagSelections(form).get(0).values);
        assertEquals("colour", ActionView.getTagSelections(form).get(1).name);
        assertEquals("green,", ActionView.getTagSelections(form).get(1).values);

        // The photo button starts the camera only when external storage reads as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        button(form, page.getString(R.string.form_take_photo)).performClick();
        Intent camera = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // A RESULT_OK with no data intent still shows the photo preview, and the remove button
        // hides it again.
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, ActionView.getPhotoPreview(form).container.getVisibility());
        button(form, page.getString(R.string.form_remove)).performClick();
        assertEquals(View.GONE, ActionView.getPhotoPreview(form).container.getVisibility());

        button(form, page.getString(R.string.form_choose_file)).performClick();
        Intent files = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(FileListActivity.class.getName(), files.getComponent().getClassName());
        shadowOf(page).receiveResult(files, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/a.txt")));
        // Once a file is picked, the content view replaces the empty view.
        assertEquals(View.VISIBLE, ActionView.getContentView(form).getVisibility());
        assertEquals(View.GONE, ActionView.getEmptyView(form).getVisibility());

        button(form, "Shops").performClick();
        // The "Shops" button starts its action for result with action type 2.
        assertEquals(2, ((ActionItem) shadowOf(page).getNextStartedActivityForResult().intent.getSerializableExtra("ActionItem")).actionType);

        // Recreating the activity rebuilds the form, which must restore the edited text "Spring".
        controller.recreate();
        ActionView again = ModulePageTest.find(controller.get().slidingMenu, ActionView.class);
        assertEquals("Spring", ModulePageTest.find(again, EditText.class).getText().toString());
    }
}
