/*
 * Walks the receiver-address screens against a server restarted before every test, so each test
 * starts from the same two receivers. openList dispatches action type 210 from a started main
 * screen and builds the page that this opens; page, child and row then reach the address views by
 * their place in the page's view tree. Screens started for a result do not open by themselves
 * here: next builds each one from its queued intent, and back returns its result once it finishes.
 * Every hop (list to form, form through three region levels, list to detail to form) is therefore
 * walked explicitly and in order.
 */
package cn.weishequ.client2042837;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.weishequ.client2042837.view.WeShopReceiverAddressAddView;
import cn.weishequ.client2042837.view.WeShopReceiverAddressDetailView;
import cn.weishequ.client2042837.view.WeShopReceiverAddressMgtView;
import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.LoadingDialog;
import unnamed.ReceiverInfo2;

/** Receiver addresses: the list, choosing, adding with the region picker, details, editing and the default. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends AppTestBase {

    /** Each test starts from the data file's receivers. */
    @Before
    public void freshServer() throws IOException {
        // Stopping first frees the running server; the new one reloads the data, so receivers
        // added, renamed or made default by one test never reach the next.
        stopServer();
        startServer();
    }

    /** The list page (type 210), opened through ActionDispatcher and ReceiverInfoTask with the server's receiver list. */
    static BaseActivity openList() throws Exception {
        main m = StartupTest.start("Ldemo");
        ActionItem item = new ActionItem();
        item.actionType = 210;
        unnamed.ActionDispatcher.dispatch(m, item, (unnamed.InnerItem) null);
        return UserCentreTest.next(m);
    }

    static ListView list(BaseActivity a) {
        return WeShopReceiverAddressMgtView.getListView(page(a));
    }

    static View row(BaseActivity a, int i) {
        // A null convertView makes the adapter inflate a fresh row on each call, so two calls give
        // two separate views bound to the current data.
        return list(a).getAdapter().getView(i, null, list(a));
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static <T> T page(BaseActivity a) {
        // The page is the sliding menu's second child; the unchecked cast lets callers pick the
        // view type, and a wrong pick fails with ClassCastException where the result is assigned.
        return (T) a.slidingMenu.getChildAt(1);
    }

    /** Opens the screen that a started for a result, as the system would. */
    static BaseActivity next(Activity a) throws Exception {
        // Peeking leaves the intent queued, so the next line still takes it; the 20 second wait
        // covers starts that follow a server round trip.
        assertTrue(waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null, 20000));
        return Robolectric.buildActivity(BaseActivity.class, shadowOf(a).getNextStartedActivityForResult().intent).setup().get();
    }

    /** Hands the finished screen b's result back to a, which started it. */
    static void back(Activity a, BaseActivity b) throws Exception {
        assertTrue(waitFor(b::isFinishing, 20000));
        // b.getIntent() is the very intent a started, which lets the shadow match the result to
        // a's request.
        shadowOf(a).receiveResult(b.getIntent(), shadowOf(b).getResultCode(), shadowOf(b).getResultIntent());
    }

    static View child(BaseActivity a, int i) {
        // Page children by index: on the form 0 opens the region picker, 1 to 4 are the text
        // fields and 6 saves; on the detail page 7 edits and 8 sets the default.
        return ((ViewGroup) page(a)).getChildAt(i);
    }

    /** Picks the regions at these positions in the form's region picker, level by level. */
    static void pickRegion(BaseActivity form, int... at) throws Exception {
        child(form, 0).performClick();
        BaseActivity[] levels = {form, null, null, null};
        for (int i = 0; i < 3; i++)
            ((ListView) child(levels[i + 1] = next(levels[i]), 0)).performItemClick(null, at[i], 0);
        // Results go back deepest first, each level handing its choice to the one that started it;
        // positions 1, 0, 0 later show up as the prefix Zhejiang Hangzhou Xihu.
        for (int i = 3; i > 0; i--) back(levels[i - 1], levels[i]);
    }

    /** Types address, name, mobile and postcode into the form. */
    static void fill(BaseActivity form, String... texts) {
        // The four texts fill children 1 to 4 as address, name, mobile and postcode; fewer than
        // four throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) ((TextView) child(form, i + 1)).setText(texts[i]);
    }

    static void save(BaseActivity form) {
        child(form, 6).performClick();
    }

    @Test
    public void theListShowsTheReceiversAndOneIsChosen() throws Exception {
        BaseActivity a = openList();
        assertEquals(2, list(a).getAdapter().getCount());
        View first = row(a, 0), second = row(a, 1);
        // In these rows receiver_address carries the name, and receiver_postcode carries the
        // region names joined with the street.
        assertEquals("Li Lei", text(first, R.id.receiver_address));
        assertEquals("Guangdong Shenzhen Nanshan 8 Keyuan Road", text(first, R.id.receiver_postcode));
        assertEquals(View.VISIBLE, first.findViewById(R.id.receiver_default).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.receiver_default).getVisibility());
        // A tap on the receiver_name view chooses that receiver: the list finishes with result
        // 10002 and the receiver in the ReceiverInfo extra.
        second.findViewById(R.id.receiver_name).performClick();
        assertEquals(10002, shadowOf(a).getResultCode());
        assertEquals("Han Meimei", ((ReceiverInfo2) shadowOf(a).getResultIntent().getSerializableExtra("ReceiverInfo")).receiverName);
    }

    @Test
    public void anAddedReceiverWithPickedRegionsIsKeptAndListed() throws Exception {
        BaseActivity a = openList();
        WeShopReceiverAddressMgtView.getAddButton(page(a)).performClick();
        BaseActivity form = next(a);
        pickRegion(form, 1, 0, 0);
        fill(form, "5 Tea Lane", "Wang Wu", "13700000003", "310000");
        save(form);
        // The form finishes only after the server accepts the save, and the list then reloads,
        // hence the wait for a third row.
        back(a, form);
        assertTrue(waitFor(() -> list(a).getAdapter().getCount() == 3, 20000));
        assertEquals("Zhejiang Hangzhou Xihu 5 Tea Lane", text(row(a, 2), R.id.receiver_postcode));
        assertEquals("Wang Wu", ApiClient.getReceiverList(a).receivers.get(2).receiverName);
    }

    @Test
    public void missingFieldsAndTheServersRefusalGetTheirMessages() throws Exception {
        BaseActivity a = openList();
        WeShopReceiverAddressMgtView.getAddButton(page(a)).performClick();
        BaseActivity form = next(a);
        // With nothing filled in, the region is checked before any text field.
        save(form);
        assertEquals(form.getString(R.string.choose_region), ShadowToast.getTextOfLatestToast());
        pickRegion(form, 0, 0, 1);
        // With a region but no address, the address message comes first, even though mobile and
        // postcode are also empty.
        fill(form, "", "Zhao Liu", "", "");
        save(form);
        assertEquals(form.getString(R.string.enter_address), ShadowToast.getTextOfLatestToast());
        // A five-digit mobile passes the form's checks, so the refusal comes from the server.
        fill(form, "2 Road", "Zhao Liu", "12345", "518000");
        save(form);
        // The loading dialog stays the latest dialog until the reply arrives; the server's message
        // then shows in a plain alert, and the form stays open.
        assertTrue(waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof LoadingDialog), 20000));
        assertEquals("The mobile number must have 11 digits", shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(form.isFinishing());
    }

    @Test
    public void detailsShowAReceiverAndAnEditComesBackToThem() throws Exception {
        BaseActivity a = openList();
        // A tap on the receiver_phone view opens the details instead of choosing the receiver.
        row(a, 0).findViewById(R.id.receiver_phone).performClick();
        BaseActivity detail = next(a);
        WeShopReceiverAddressDetailView d = page(detail);
        assertEquals("Nanshan", WeShopReceiverAddressDetailView.getDistrictText(d).getText().toString());
        assertEquals("8 Keyuan Road", WeShopReceiverAddressDetailView.getAddressText(d).getText().toString());
        d.getChildAt(7).performClick();
        BaseActivity form = next(detail);
        // The form opens already filled with this receiver, so only the name changes before
        // saving.
        WeShopReceiverAddressAddView.getNameEdit(page(form)).setText("Li Lei Jr");
        save(form);
        back(detail, form);
        assertEquals("Li Lei Jr", WeShopReceiverAddressDetailView.getNameText(d).getText().toString());
        assertEquals("Li Lei Jr", ApiClient.getReceiverList(a).receivers.get(0).receiverName);
    }

    @Test
    public void settingTheDefaultMovesTheMarkInTheList() throws Exception {
        BaseActivity a = openList();
        row(a, 1).findViewById(R.id.receiver_phone).performClick();
        BaseActivity detail = next(a);
        // Child 8 makes this receiver the default and closes the detail page.
        child(detail, 8).performClick();
        back(a, detail);
        // The rows are rebound from the reloaded list one by one, so the wait covers both marks.
        assertTrue(waitFor(() -> row(a, 1).findViewById(R.id.receiver_default).getVisibility() == View.VISIBLE
                && row(a, 0).findViewById(R.id.receiver_default).getVisibility() == View.GONE, 20000));
    }
}
