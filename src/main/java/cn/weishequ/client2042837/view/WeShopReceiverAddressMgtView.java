/*
 * Lists the receiver addresses under an "add" row. init stores the activity and a ReceiverResult,
 * installs ReceiverMgtResultHandler and binds the list at once. refreshList reloads on a new
 * thread through LoadAddressListTask, and showList always binds through BindAddressListTask via
 * runOnUiThread. The static accessors give these classes the list view, the progress dialog and
 * the stored result.
 */
package cn.weishequ.client2042837.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import unnamed.BindAddressListTask;
import unnamed.LoadAddressListTask;
import unnamed.LoadingDialog;
import unnamed.ReceiverMgtResultHandler;
import unnamed.ReceiverResult;

/** The receiver-address list (action type 210): an "add" button over the list of the receivers. */
public class WeShopReceiverAddressMgtView extends LinearLayout {
    private BaseActivity activity;
    private Dialog progressDialog;
    private View addButton;
    private ListView listView;
    private ReceiverResult receiverResult;

    public WeShopReceiverAddressMgtView(Context context) {
        super(context);
    }

    public void init(BaseActivity activity, ReceiverResult receiverResult) {
        this.activity = activity;
        this.receiverResult = receiverResult;
        progressDialog = LoadingDialog.create(activity);
        setOrientation(VERTICAL);
        TextView add = new TextView(activity);
        add.setText(R.string.receiver_add);
        add.setPadding(16, 16, 16, 16);
        addView(addButton = add);
        addView(listView = new ListView(activity), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Replaces the activity's previous result listener with the one for this list.
        activity.resultListener = new ReceiverMgtResultHandler(this);
        // When init runs on the UI thread, runOnUiThread runs the bind task at once instead of
        // queuing it, so the list is bound before init returns.
        showList(this);
    }

    public static BaseActivity getActivity(WeShopReceiverAddressMgtView view) {
        return view.activity;
    }

    public static Dialog getProgressDialog(WeShopReceiverAddressMgtView view) {
        return view.progressDialog;
    }

    public static View getAddButton(WeShopReceiverAddressMgtView view) {
        return view.addButton;
    }

    public static ListView getListView(WeShopReceiverAddressMgtView view) {
        return view.listView;
    }

    public static ReceiverResult getReceiverResult(WeShopReceiverAddressMgtView view) {
        return view.receiverResult;
    }

    public static void setReceiverResult(WeShopReceiverAddressMgtView view, ReceiverResult receiverResult) {
        view.receiverResult = receiverResult;
    }

    /** Binds the list on the UI thread (LoadAddressListTask calls this from its worker thread). */
    public static void showList(WeShopReceiverAddressMgtView view) {
        view.activity.runOnUiThread(new BindAddressListTask(view));
    }

    public static void refreshList(WeShopReceiverAddressMgtView view) {
        // Returns at once; the load runs on its own thread.
        new Thread(new LoadAddressListTask(view)).start();
    }
}
