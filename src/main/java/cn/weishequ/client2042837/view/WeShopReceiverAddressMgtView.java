package cn.weishequ.client2042837.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.weishequ.client2042837.BaseActivity;
import unnamed.ReceiverResult;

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
        throw new UnsupportedOperationException();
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

    public static void showList(WeShopReceiverAddressMgtView view) {
        throw new UnsupportedOperationException();
    }

    public static void refreshList(WeShopReceiverAddressMgtView view) {
        throw new UnsupportedOperationException();
    }
}
