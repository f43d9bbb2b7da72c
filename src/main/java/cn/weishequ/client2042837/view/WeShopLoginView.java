/*
 * Builds the login form in code as a vertical stack, in the order the widgets are added. The click
 * listeners live in other classes and reach this view's private state only through the static
 * getters. They can post UI work through a Handler tied to the main looper, and showMessage gives
 * them a one-button prompt dialog.
 */
package cn.weishequ.client2042837.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import unnamed.PhoneLoginClickListener;
import unnamed.NoOpDialogListener2;
import unnamed.OpenFirstActionListener;
import unnamed.OpenSecondActionListener;
import unnamed.SendCodeClickListener;

public class WeShopLoginView extends LinearLayout {
    private BaseActivity activity;
    private InputMethodManager inputMethodManager;
    private EditText phoneInput;
    private EditText codeInput;
    private TextView sendCodeButton;
    /**
     * Bound to the main looper, so runnables posted from any thread run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The phone + SMS-code login (type 200006): phone, "get code", code, "log in" and the two linked pages. */
    public WeShopLoginView(Context context) {
        super(context);
        // The context must be a BaseActivity; any other context fails this cast with a
        // ClassCastException.
        activity = (BaseActivity) context;
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        setOrientation(VERTICAL);
        addView(phoneInput = new EditText(context));
        phoneInput.setHint(R.string.phone_login_phone_hint);
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        // Only this button's reference is kept, so listeners can reach it through
        // getSendCodeButton; the other three buttons are not stored.
        sendCodeButton = button(R.string.send_code, new SendCodeClickListener(this));
        addView(codeInput = new EditText(context));
        codeInput.setHint(R.string.phone_login_code_hint);
        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        button(R.string.phone_login_submit, new PhoneLoginClickListener(this));
        button(R.string.phone_login_first_page, new OpenFirstActionListener(this));
        button(R.string.phone_login_second_page, new OpenSecondActionListener(this));
    }

    /**
     * Adds the new TextView at the end of this layout, so the call order in the constructor fixes
     * the on-screen order; padding is 16 px on each side.
     */
    private TextView button(int text, OnClickListener listener) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setPadding(16, 16, 16, 16);
        button.setOnClickListener(listener);
        addView(button);
        return button;
    }

    public static BaseActivity getActivity(WeShopLoginView view) {
        return view.activity;
    }

    public static InputMethodManager getInputMethodManager(WeShopLoginView view) {
        return view.inputMethodManager;
    }

    public static EditText getPhoneInput(WeShopLoginView view) {
        return view.phoneInput;
    }

    public static EditText getCodeInput(WeShopLoginView view) {
        return view.codeInput;
    }

    public static Handler getMainHandler(WeShopLoginView view) {
        return view.mainHandler;
    }

    public static TextView getSendCodeButton(WeShopLoginView view) {
        return view.sendCodeButton;
    }

    /**
     * The view is handed only to the close button's listener; the activity is the dialog's
     * context.
     */
    public static void showMessage(WeShopLoginView view, BaseActivity activity, String message) {
        new AlertDialog.Builder(activity).setIcon(R.drawable.icocaution).setTitle(R.string.dialog_prompt_title)
                .setMessage(message).setNeutralButton(R.string.dialog_close, new NoOpDialogListener2(view)).show();
    }
}
