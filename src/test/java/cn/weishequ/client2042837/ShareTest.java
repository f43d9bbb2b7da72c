/*
 * Opens ShareActivity the way a goods page's share button would, with goods 101, a description, an
 * image URL and an optional title, then picks targets from its grid. The local server records
 * accepted shares per login under "shares", and the tests check that record alongside the dialogs
 * and the started form. The WeChat target is refused and nothing is recorded; another target sends
 * the share and opens the server's share form.
 */
package cn.weishequ.client2042837;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.GridView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ActionData;
import unnamed.ActionItem;
import unnamed.LoadingDialog;

/** The share targets that the content and goods pages open: WeChat is not installed, others open the share form. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest extends AppTestBase {

    /** ShareActivity as the goods page's share button opens it, after the app has started with the demo login. */
    static ShareActivity open(String title) throws InterruptedException {
        main m = StartupTest.start("Ldemo");
        ActionItem goods = new ActionItem();
        goods.actionType = 10;
        goods.actionId = 101;
        Intent intent = new Intent(m, ShareActivity.class).putExtra("ActionItem", goods).putExtra("Description", "description")
                .putExtra("ImageURL", "http://127.0.0.1:" + port + "/images/dress.png");
        return Robolectric.buildActivity(ShareActivity.class, title == null ? intent : intent.putExtra("Title", title)).setup().get();
    }

    static String message() throws InterruptedException {
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof AlertDialog
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof LoadingDialog), 20000));
        return shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    static List<Map<String, String>> shares() {
        Map<String, List<Map<String, String>>> shares = server.state("shares", HashMap::new);
        // Null until the server has recorded a share for the demo login.
        return shares.get("Ldemo");
    }

    @Test
    public void aTargetOpensTheServersShareFormAndWeChatIsNotInstalled() throws Exception {
        ShareActivity a = open("Spring dress");
        GridView grid = (GridView) a.findViewById(R.id.share_grid);
        assertEquals(3, grid.getAdapter().getCount());
        // Target 0 is WeChat; it is refused and nothing reaches the server.
        grid.performItemClick(null, 0, 0);
        assertEquals(a.getString(R.string.wechat_not_installed), message());
        assertNull(shares());

        grid.performItemClick(null, 2, 2);
        // Target 2 records the share and finishes, starting a BaseActivity whose form data carries
        // the Weibo title built from the Title extra.
        assertTrue(waitFor(a::isFinishing, 20000));
        Intent form = shadowOf(a).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(3, ((ActionItem) form.getSerializableExtra("ActionItem")).actionType);
        assertEquals(3, form.getIntExtra("ShareType", 0));
        ActionData result = (ActionData) form.getSerializableExtra("ApiFormShowList");
        assertEquals("Weibo: Spring dress", result.action.title);
        assertEquals("101", shares().get(0).get("ActionID"));
        assertEquals("description", shares().get(0).get("description"));
    }

    @Test
    public void aShareThatTheServerRefusesShowsItsMessageAndStays() throws Exception {
        // Without a Title extra the server refuses the share with "Nothing to share"; the loading
        // dialog and the sharing flag are cleared and the page stays open.
        ShareActivity a = open(null);
        ((GridView) a.findViewById(R.id.share_grid)).performItemClick(null, 2, 2);
        assertEquals("Nothing to share", message());
        assertFalse(ShareActivity.getLoadingDialog(a).isShowing());
        assertFalse(ShareActivity.isSharing(a));
        assertFalse(a.isFinishing());
    }
}
