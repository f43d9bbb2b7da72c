/*
 * Builds an address form in code: a region row with province, city and district, edit fields for
 * address, name, mobile and post code, a default checkbox and a save row. When editing it starts
 * from the receiver in the host intent; otherwise it starts from a new ReceiverInfo2. The region
 * row hands off to AddressAddLauncher and the save row to AddressSaveClickListener, and activity
 * results go to AddressCityResultListener. These classes read and update the form through the
 * static accessors.
 */
package cn.weishequ.client2042837.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import unnamed.AddressAddLauncher;
import unnamed.AddressCityResultListener;
import unnamed.AddressSaveClickListener;
import unnamed.CityItem;
import unnamed.EmptyDialogClickListener;
import unnamed.LoadingDialog;
import unnamed.ReceiverInfo2;

public class WeShopReceiverAddressAddView extends LinearLayout {
    public Dialog progressDialog;
    private BaseActivity activity;
    private ReceiverInfo2 receiver;
    private boolean modify;
    /**
     * Tied to the main looper explicitly, so work posted from any thread runs on the UI thread.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until setSelectedCities is called; the constructor does not fill it.
     */
    private ArrayList<CityItem> selectedCities;
    private TextView provinceText;
    private TextView cityText;
    private TextView districtText;
    private EditText addressEdit;
    private EditText nameEdit;
    private EditText mobileEdit;
    private EditText postCodeEdit;
    private CheckBox defaultCheck;

    /** The add (type 211) or edit (type 213, "IsModify" with the "ReceiverInfo" to change) form of its host. */
    public WeShopReceiverAddressAddView(Context context) {
        super(context);
        // The context must be a BaseActivity, since its intent and result listener are used.
        activity = (BaseActivity) context;
        modify = activity.getIntent().getBooleanExtra("IsModify", false);
        // Without "IsModify" the flag is false and the form starts from a new, empty receiver.
        receiver = modify ? (ReceiverInfo2) activity.getIntent().getSerializableExtra("ReceiverInfo") : new ReceiverInfo2();
        progressDialog = LoadingDialog.create(activity);
        setOrientation(VERTICAL);
        LinearLayout region = new LinearLayout(context);
        region.setPadding(16, 16, 16, 16);
        region.addView(provinceText = new TextView(context));
        region.addView(cityText = new TextView(context));
        region.addView(districtText = new TextView(context));
        cityText.setPadding(16, 0, 16, 0);
        provinceText.setHint(R.string.receiver_region);
        // fullAddress is "province city district address" (AddressSaveClickListener joins it so).
        String[] parts = Arrays.copyOf(receiver.fullAddress.split(" ", 4), 4);
        provinceText.setText(parts[0]);
        cityText.setText(parts[1]);
        districtText.setText(parts[2]);
        region.setOnClickListener(new AddressAddLauncher(this));
        addView(region);
        // Each call adds its field as the next child, so the order of these calls is the on-screen
        // order.
        addressEdit = edit(R.string.receiver_address_hint, receiver.address);
        nameEdit = edit(R.string.receiver_name_hint, receiver.receiverName);
        mobileEdit = edit(R.string.receiver_mobile_hint, receiver.mobileNumber);
        postCodeEdit = edit(R.string.receiver_postcode_hint, receiver.postCode);
        addView(defaultCheck = new CheckBox(context));
        defaultCheck.setText(R.string.receiver_set_default);
        defaultCheck.setChecked(receiver.isDefault);
        TextView save = new TextView(context);
        save.setText(R.string.receiver_save);
        save.setPadding(16, 16, 16, 16);
        save.setOnClickListener(new AddressSaveClickListener(this));
        addView(save);
        // Replaces the activity's previous result listener, so results that arrive while this form
        // is shown go to AddressCityResultListener.
        activity.resultListener = new AddressCityResultListener(this);
    }

    private EditText edit(int hint, String text) {
        EditText edit = new EditText(getContext());
        edit.setHint(hint);
        edit.setText(text);
        addView(edit);
        return edit;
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
        // Reads the checkbox's current state, not the value loaded from the receiver.
        return view.defaultCheck.isChecked();
    }

    public static void showAlert(WeShopReceiverAddressAddView view, BaseActivity activity, String message) {
        // The close button's listener gets the view, while the dialog itself is built on the
        // activity passed in.
        new AlertDialog.Builder(activity).setIcon(R.drawable.icocaution).setTitle(R.string.dialog_prompt_title)
                .setMessage(message).setNeutralButton(R.string.dialog_close, new EmptyDialogClickListener(view)).show();
    }
}
