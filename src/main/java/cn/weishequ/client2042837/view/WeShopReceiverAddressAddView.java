package cn.weishequ.client2042837.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.weishequ.client2042837.BaseActivity;
import unnamed.CityItem;
import unnamed.ReceiverInfo2;

public class WeShopReceiverAddressAddView extends LinearLayout {
    public Dialog progressDialog;
    private BaseActivity activity;
    private ReceiverInfo2 receiver;
    private boolean modify;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private ArrayList<CityItem> selectedCities;
    private TextView provinceText;
    private TextView cityText;
    private TextView districtText;
    private EditText addressEdit;
    private EditText nameEdit;
    private EditText mobileEdit;
    private EditText postCodeEdit;
    private CheckBox defaultCheck;

    public WeShopReceiverAddressAddView(Context context) {
        super(context);
    }

    public static BaseActivity getActivity(WeShopReceiverAddressAddView view) {
        return view.activity;
    }

    public static ReceiverInfo2 getReceiver(WeShopReceiverAddressAddView view) {
        return view.receiver;
    }

    public static boolean isModify(WeShopReceiverAddressAddView view) {
        return view.modify;
    }

    public static Handler getUiHandler(WeShopReceiverAddressAddView view) {
        return view.uiHandler;
    }

    public static ArrayList<CityItem> getSelectedCities(WeShopReceiverAddressAddView view) {
        return view.selectedCities;
    }

    public static void setSelectedCities(WeShopReceiverAddressAddView view, ArrayList<CityItem> selectedCities) {
        view.selectedCities = selectedCities;
    }

    public static TextView getProvinceText(WeShopReceiverAddressAddView view) {
        return view.provinceText;
    }

    public static TextView getCityText(WeShopReceiverAddressAddView view) {
        return view.cityText;
    }

    public static TextView getDistrictText(WeShopReceiverAddressAddView view) {
        return view.districtText;
    }

    public static EditText getAddressEdit(WeShopReceiverAddressAddView view) {
        return view.addressEdit;
    }

    public static EditText getNameEdit(WeShopReceiverAddressAddView view) {
        return view.nameEdit;
    }

    public static EditText getMobileEdit(WeShopReceiverAddressAddView view) {
        return view.mobileEdit;
    }

    public static EditText getPostCodeEdit(WeShopReceiverAddressAddView view) {
        return view.postCodeEdit;
    }

    public static boolean isDefaultChecked(WeShopReceiverAddressAddView view) {
        return view.defaultCheck.isChecked();
    }

    public static void showAlert(WeShopReceiverAddressAddView view, BaseActivity activity, String message) {
        throw new UnsupportedOperationException();
    }
}
