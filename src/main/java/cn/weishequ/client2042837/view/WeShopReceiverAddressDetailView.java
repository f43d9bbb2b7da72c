package cn.weishequ.client2042837.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import unnamed.ReceiverInfo2;

public class WeShopReceiverAddressDetailView extends LinearLayout {
    private BaseActivity activity;
    private Dialog progressDialog;
    private ReceiverInfo2 receiver;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private TextView provinceText;
    private TextView cityText;
    private TextView districtText;
    private TextView addressText;
    private TextView nameText;
    private TextView mobileText;
    private TextView postCodeText;

    public WeShopReceiverAddressDetailView(Context context) {
        super(context);
    }

    public static BaseActivity getActivity(WeShopReceiverAddressDetailView view) {
        return view.activity;
    }

    public static Dialog getProgressDialog(WeShopReceiverAddressDetailView view) {
        return view.progressDialog;
    }

    public static ReceiverInfo2 getReceiver(WeShopReceiverAddressDetailView view) {
        return view.receiver;
    }

    public static void setReceiver(WeShopReceiverAddressDetailView view, ReceiverInfo2 receiver) {
        view.receiver = receiver;
    }

    public static Handler getUiHandler(WeShopReceiverAddressDetailView view) {
        return view.uiHandler;
    }

    public static TextView getProvinceText(WeShopReceiverAddressDetailView view) {
        return view.provinceText;
    }

    public static TextView getCityText(WeShopReceiverAddressDetailView view) {
        return view.cityText;
    }

    public static TextView getDistrictText(WeShopReceiverAddressDetailView view) {
        return view.districtText;
    }

    public static TextView getAddressText(WeShopReceiverAddressDetailView view) {
        return view.addressText;
    }

    public static TextView getNameText(WeShopReceiverAddressDetailView view) {
        return view.nameText;
    }

    public static TextView getMobileText(WeShopReceiverAddressDetailView view) {
        return view.mobileText;
    }

    public static TextView getPostCodeText(WeShopReceiverAddressDetailView view) {
        return view.postCodeText;
    }
}
