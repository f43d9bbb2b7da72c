package cn.weishequ.client2042837.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;

public class WeShopLoginView extends LinearLayout {
    private BaseActivity activity;
    private InputMethodManager inputMethodManager;
    private EditText phoneInput;
    private EditText codeInput;
    private TextView sendCodeButton;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WeShopLoginView(Context context) {
        super(context);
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

    public static void showMessage(WeShopLoginView view, BaseActivity activity, String message) {
        throw new UnsupportedOperationException();
    }
}
