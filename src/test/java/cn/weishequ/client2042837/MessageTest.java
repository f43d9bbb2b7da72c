/*
 * Robolectric tests for the inbox (action type 263) and a single conversation (action type 261),
 * run against the local test server. `@Before` restarts that server for every test. Most helpers
 * open a screen through `ActionDispatcher` from a home screen built by `StartupTest.start`. They
 * locate the shown page as the last child of the host's `slidingMenu`, then inflate adapter rows
 * to read their texts. Loading is asynchronous, so every check on loaded data polls with `waitFor`
 * for up to 20 seconds. Two tests point `ServerConfig.serverUrl` at port 1 to force a connection
 * failure, then restore it to the test server's `port`.
 */
package cn.weishequ.client2042837;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.weishequ.client2042837.component.MessageInputView;
import cn.weishequ.client2042837.view.WeShopMessageHistroyListView;
import cn.weishequ.client2042837.view.WeShopMessageLastListView;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.InnerItem;
import unnamed.MessageItem;
import unnamed.ServerConfig;

/** The inbox and a conversation: paging, sending, a message's picture, and the inbox reloading afterwards. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest extends AppTestBase {

    /**
     * Builds an action with only its type and parameter set; every other field keeps its default
     * value.
     */
    static ActionItem action(int type, String param) {
        ActionItem item = new ActionItem();
        item.actionType = type;
        item.actionParam = param;
        return item;
    }

    /** Dispatches the action from the home screen and opens the host it starts. */
    static BaseActivity open(String login, ActionItem item) throws InterruptedException {
        // The home screen built here is the context the dispatcher starts the new host from.
        main m = StartupTest.start(login);
        ActionDispatcher.dispatch(m, item, (InnerItem) null);
        return UserCentreTest.next(m);
    }

    static <T extends View> T page(BaseActivity a, Class<T> type) {
        // Treats the last child added to `slidingMenu` as the current page. If that child is not
        // of the requested type, the cast throws `ClassCastException` instead of returning null.
        return type.cast(a.slidingMenu.getChildAt(a.slidingMenu.getChildCount() - 1));
    }

    static View row(ListView list, int i) {
        // Passing null as the recycled view makes the adapter build a new row on every call. The
        // returned row is therefore detached from the screen, but its listeners and texts are the
        // adapter's.
        return list.getAdapter().getView(i, null, list);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Waits for a dialog that has a message (the loading dialog has none). */
    static String dialogMessage() throws InterruptedException {
        // `getLatestAlertDialog` returns only the most recent dialog, so callers reset
        // `ShadowAlertDialog` first when an earlier dialog with a message could still be the
        // latest.
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().length() > 0, 20000));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    static ListView inboxList(BaseActivity inbox) throws InterruptedException {
        ListView list = WeShopMessageLastListView.getListView(page(inbox, WeShopMessageLastListView.class));
        // The inbox list gets its adapter only once its load finishes, so a null adapter means the
        // data has not arrived yet.
        assertTrue(waitFor(() -> list.getAdapter() != null, 20000));
        return list;
    }

    static ListView conversation(BaseActivity a) {
        return WeShopMessageHistroyListView.getListView(page(a, WeShopMessageHistroyListView.class));
    }

    static MessageItem message(ListView list, int i) {
        return (MessageItem) list.getAdapter().getItem(i);
    }

    /** Each test starts from the seed data. */
    @Before
    public void freshServer() throws Exception {
        // Restarting drops server state left by earlier tests, such as a message sent in another
        // test, so seed counts like the two inbox rows hold.
        stopServer();
        startServer();
    }

    @Test
    public void theInboxOpensAConversationOldestFirstAndReloadsWhenItIsLeft() throws Exception {
        // Action type 263 opens the inbox; it takes no parameter.
        BaseActivity inbox = open("Ldemo", action(263, ""));
        ListView list = inboxList(inbox);
        assertEquals(2, list.getAdapter().getCount());
        View alice = row(list, 0);
        assertEquals("alice", text(alice, R.id.name_text_253));
        // Per these assertions, `time_text_256` holds the latest message's text and `summary_text`
        // holds its time in MM-dd HH:mm form.
        assertEquals("Paid just now.", text(alice, R.id.time_text_256));
        assertEquals("12-02 09:30", text(alice, R.id.summary_text));
        assertEquals("8", text(alice, R.id.unread_badge));
        assertEquals("1", text(row(list, 1), R.id.unread_badge));

        // The tap starts the conversation for a result. Robolectric only records that start, so
        // the test builds the conversation host itself from the recorded intent.
        alice.performClick();
        assertTrue(waitFor(() -> shadowOf(inbox).peekNextStartedActivityForResult() != null, 20000));
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(inbox).getNextStartedActivityForResult();
        assertEquals(60234, started.requestCode);
        BaseActivity chat = Robolectric.buildActivity(BaseActivity.class, started.intent).setup().get();
        ListView messages = conversation(chat);
        assertTrue(waitFor(() -> messages.getAdapter() != null, 20000));
        // Messages are ordered oldest first, so the highest index is the newest message.
        int last = messages.getAdapter().getCount() - 1;
        assertEquals("Paid just now.", message(messages, last).content);
        assertEquals("Thanks!", message(messages, last - 1).content);
        // a time shows when the next newer message is 20 minutes or more later; the newest one's never shows
        assertEquals(View.GONE, row(messages, last).findViewById(R.id.message_history_receive_time).getVisibility());
        // Unlike the inbox row, the conversation shows the full yyyy-MM-dd HH:mm:ss time.
        assertEquals("2026-12-02 09:00:00", text(row(messages, last - 1), R.id.message_history_receive_time));
        assertEquals(View.GONE, row(messages, last - 3).findViewById(R.id.message_history_receive_time).getVisibility());

        // Back makes the conversation set result code 60235. The test then hands that result to
        // the inbox by hand, because nothing delivers it between the two built activities.
        chat.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(60235, shadowOf(chat).getResultCode());
        shadowOf(inbox).receiveResult(started.intent, 60235, null);
        // The inbox reloads on that result. Opening the conversation has marked alice's messages
        // read, so her badge must change from 8 while the row count stays 2.
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 2 && !"8".equals(text(row(list, 0), R.id.unread_badge)), 20000));
    }

    @Test
    public void olderMessagesLoadAboveOnATapOnTheTopRow() throws Exception {
        BaseActivity chat = open("Ldemo", action(261, "UserID=2"));
        ListView messages = conversation(chat);
        assertTrue(waitFor(() -> messages.getAdapter() != null, 20000));
        // A top row with id 0 is the load-older row. When it is there, tapping it starts the load
        // and turns on its loading indicator; otherwise the wait below expects the older page to
        // be present already.
        if (message(messages, 0).id == 0) {
            row(messages, 0).performClick();
            // while the older page loads, the top row says so
            assertEquals(View.VISIBLE, row(messages, 0).findViewById(R.id.common_list_status_loading).getVisibility());
        }
        // With the older page in, the conversation holds 12 messages, from the first one at index
        // 0 to the newest at index 11.
        assertTrue(waitFor(() -> messages.getAdapter().getCount() == 12, 20000));
        assertEquals("Hi, is the red teapot still for sale?", message(messages, 0).content);
        assertEquals("Paid just now.", message(messages, 11).content);
    }

    @Test
    public void aSentMessageAppearsAtTheBottomAndInTheOtherSidesInbox() throws Exception {
        BaseActivity chat = open("Ldemo", action(261, "UserID=2"));
        WeShopMessageHistroyListView view = page(chat, WeShopMessageHistroyListView.class);
        ListView messages = conversation(chat);
        assertTrue(waitFor(() -> messages.getAdapter() != null, 20000));
        MessageInputView input = WeShopMessageHistroyListView.getMessageInput(view);
        input.setMessage("Sent on Monday.");
        chat.findViewById(R.id.message_history_send).performClick();
        // The input is cleared only after the send completes, so an empty input serves as the
        // signal that the message went through.
        assertTrue(waitFor(() -> input.getMessage().isEmpty(), 20000));
        assertEquals("Sent on Monday.", message(messages, messages.getAdapter().getCount() - 1).content);

        // Clears the recorded dialogs so the check below can only see the one raised by the next
        // tap.
        ShadowAlertDialog.reset();
        // The input is empty after the previous send, so this tap is refused locally with a
        // prompt.
        chat.findViewById(R.id.message_history_send).performClick();
        assertEquals("Please enter a message", dialogMessage());

        // Logs in as the other party to see the same conversation from alice's inbox, where demo's
        // row now comes first with the new message as its latest text.
        BaseActivity inbox = open("Lalice", action(263, ""));
        View demo = row(inboxList(inbox), 0);
        assertEquals("demo", text(demo, R.id.name_text_253));
        assertEquals("Sent on Monday.", text(demo, R.id.time_text_256));
        assertEquals("5", text(demo, R.id.unread_badge));
    }

    @Test
    public void aMessagesPictureSlidesInAndCloses() throws Exception {
        BaseActivity chat = open("Ldemo", action(261, "UserID=2"));
        ListView messages = conversation(chat);
        assertTrue(waitFor(() -> messages.getAdapter() != null, 20000));
        int i = 0;
        while (message(messages, i).imageId == 0) i++;
        int at = i; // the row shows the picture (the server's 64 px placeholder)
        // The row first shows no bitmap; the wait ends only once the downloaded 64 px image is set
        // as a `BitmapDrawable`.
        assertTrue(waitFor(() -> ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) row(messages, at)
                .findViewById(R.id.message_history_image)).getDrawable()).getBitmap().getWidth() == 64, 20000));
        // Tapping the picture shows the preview overlay, filled with the message's picture title
        // and time; its close button hides it again.
        row(messages, i).findViewById(R.id.message_history_image).performClick();
        View preview = chat.findViewById(R.id.message_history_preview);
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertEquals("Red teapot", ((TextView) chat.findViewById(R.id.message_history_preview_title)).getText().toString());
        assertEquals("2026-12-01 10:30", ((TextView) chat.findViewById(R.id.message_history_preview_time)).getText().toString());
        chat.findViewById(R.id.message_history_preview_close).performClick();
        assertEquals(View.GONE, preview.getVisibility());
        // the sender's avatar opens the sender's homepage
        row(messages, i).findViewById(R.id.message_history_avatar).performClick();
        // The homepage host is opened with `&hpUid=1`, the id of the message's sender.
        assertEquals("&hpUid=1", UserCentreTest.next(chat).currentAction.actionParam);
    }

    @Test
    public void aConversationThatCannotLoadShowsWhy() throws Exception {
        // The inbox gives a live host to dispatch from. Waiting for its list keeps its own loading
        // dialog from being taken for the error dialog checked below.
        BaseActivity m = open("Ldemo", action(263, ""));
        inboxList(m);
        // No user has id 99, so the server refuses and its message is shown; no conversation
        // opens.
        ActionDispatcher.dispatch(m, action(261, "UserID=99"), (InnerItem) null);
        assertEquals("No such user", dialogMessage());

        // Nothing listens on port 1, so the connection fails and the client shows its generic
        // `load_error` text.
        ServerConfig.serverUrl = "http://127.0.0.1:1";
        ShadowAlertDialog.reset();
        ActionDispatcher.dispatch(m, action(261, "UserID=2"), (InnerItem) null);
        String message = dialogMessage();
        // The URL is restored before the assertions, so a failing assertion still leaves later
        // steps pointed at the test server.
        ServerConfig.serverUrl = "http://127.0.0.1:" + port;
        assertEquals(m.getString(R.string.load_error), message);
        assertEquals(null, shadowOf(m).getNextStartedActivityForResult());
    }

    @Test
    public void theInboxShowsWhyItCannotLoad() throws Exception {
        main m = StartupTest.start("Ldemo");
        // Changed after start-up, so the inbox request carries a login the server rejects.
        ServerConfig.loginString = "Lunknown";
        ShadowAlertDialog.reset();
        // Builds the inbox host directly from an intent carrying the action under the `ActionItem`
        // extra, bypassing the dispatcher.
        Robolectric.buildActivity(BaseActivity.class, new Intent(m, BaseActivity.class).putExtra("ActionItem", action(263, ""))).setup();
        assertEquals("Please log in first", dialogMessage());

        ServerConfig.serverUrl = "http://127.0.0.1:1";
        ShadowAlertDialog.reset();
        BaseActivity inbox = Robolectric.buildActivity(BaseActivity.class,
                new Intent(m, BaseActivity.class).putExtra("ActionItem", action(263, ""))).setup().get();
        // Only waits for the failure dialog; its text is not checked here.
        dialogMessage();
        ServerConfig.serverUrl = "http://127.0.0.1:" + port;
        // A failed load leaves the list without an adapter.
        assertEquals(null, inboxListAdapter(inbox));
    }

    static Object inboxListAdapter(BaseActivity inbox) {
        // Reads the adapter without waiting, unlike `inboxList`, so a load that has not finished
        // also yields null.
        return WeShopMessageLastListView.getListView(page(inbox, WeShopMessageLastListView.class)).getAdapter();
    }
}
