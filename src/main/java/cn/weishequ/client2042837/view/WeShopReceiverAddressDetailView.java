/*
 * Shows one receiver, read from the "ReceiverInfo" intent extra, as seven text rows followed by an
 * edit row and a set-default row wired to their listeners. A ReceiverDetailResultHandler becomes
 * the activity's result listener. It is also called once at construction with the host's own
 * intent, so the first receiver and any returned one take the same path. The static accessors let
 * the listener classes read the rows and replace the stored receiver.
 */
package cn.weishequ.client2042837.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import unnamed.EditReceiverClickListener;
import unnamed.LoadingDialog;
import unnamed.ReceiverDetailResultHandler;
import unnamed.ReceiverInfo2;
import unnamed.SetDefaultReceiverClickListener;

public class WeShopReceiverAddressDetailView extends LinearLayout {
    private BaseActivity activity;
    private Dialog progressDialog;
    private ReceiverInfo2 receiver;
    /**
     * Bound to the main looper, so work posted from any thread runs on the UI thread.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private TextView provinceText;
    private TextView cityText;
    private TextView districtText;
    private TextView addressText;
    private TextView nameText;
    private TextView mobileText;
    private TextView postCodeText;

    /** One receiver (type 200004, the "ReceiverInfo" extra), with "edit" and "set as default". */
    public WeShopReceiverAddressDetailView(Context context) {
        super(context);
        // The context must be a BaseActivity, since its intent and result listener are used.
        activity = (BaseActivity) context;
        receiver = (ReceiverInfo2) activity.getIntent().getSerializableExtra("ReceiverInfo");
        progressDialog = LoadingDialog.create(activity);
        setOrientation(VERTICAL);
        nameText = text();
        mobileText = text();
        provinceText = text();
        cityText = text();
        districtText = text();
        addressText = text();
        postCodeText = text();
        text().setText(R.string.receiver_edit);
        // Index 7 is the edit row only because exactly seven rows (indices 0 to 6) come before it.
        // Adding or moving a row above it shifts both this index and the index 8 below.
        getChildAt(7).setOnClickListener(new EditReceiverClickListener(this));
        text().setText(R.string.receiver_set_default);
        getChildAt(8).setOnClickListener(new SetDefaultReceiverClickListener(this));
        ReceiverDetailResultHandler handler = new ReceiverDetailResultHandler(this);
        activity.resultListener = handler;
        // The handler shows a returned receiver; the one passed in is shown the same way.
        handler.onActivityResult(60234, 10001, activity.getIntent());
    }

    /**
     * Adds each row as the next child, which is what the getChildAt indices above count on.
     */
    private TextView text() {
        TextView text = new TextView(getContext());
        text.setPadding(16, 8, 16, 8);
        addView(text);
        return text;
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
