/*
 * Lets the user pick a pay channel for an order and then follows the payment through. onCreate
 * reads the order ids and the ResultCode from the intent and builds one PayChannel for each listed
 * pay type. The static accessors below let helper classes in another package read and set this
 * activity's private state. When a pay plug-in returns, onActivityResult sets paid, and the
 * onResume that follows asks once whether paying finished.
 */
package cn.weishequ.client2042837;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import java.io.File;

import java.util.ArrayList;

import unnamed.DismissListener;
import unnamed.DownloadProgressHandler;
import unnamed.PayActivityHolder;
import unnamed.PayCancelListener;
import unnamed.PayChannel;
import unnamed.PayChannelAdapter;
import unnamed.PayConfirmListener;
import unnamed.PayResultHandler;
import unnamed.UpdateClickListener;
import unnamed.PayResponse;

public class WeShopPayActivity extends Activity {
    public int totalSize;
    public int downloaded;
    public String saveDir;
    /**
     * Holds one entry for each item of PayTypeList, in the list's order.
     */
    public ArrayList<PayChannel> channels;
    private ProgressDialog progressDialog;
    /**
     * dismissProgressDialog dismisses this dialog despite its name; progressDialog is a separate
     * dialog, reached only through its accessors.
     */
    private Dialog loadingDialog;
    private long tid;
    private String tids;
    private long toUid;
    /**
     * Holds the ResultCode extra, or 0 when it is absent; onResume hands it to PayConfirmListener.
     */
    private int resultCode;
    private Handler handler;
    private PayResponse payResponse;
    /**
     * Set by onActivityResult or setPaid; onResume clears it before asking, so the question comes
     * once for each return from a plug-in.
     */
    private boolean paid;
    /**
     * Built on the main looper, so messages sent through sendProgressMessage are handled on the UI
     * thread, whichever thread sends them.
     */
    private Handler downloadHandler;

    /** The pay types of "PayTypeList" (comma list) as channels; "give up" leads to the purchase-result page. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing TID and toUID extras give 0; a null TIDs becomes the empty string, so getTids
        // never returns null.
        tid = getIntent().getLongExtra("TID", 0);
        tids = getIntent().getStringExtra("TIDs") == null ? "" : getIntent().getStringExtra("TIDs");
        toUid = getIntent().getLongExtra("toUID", 0);
        resultCode = getIntent().getIntExtra("ResultCode", 0);
        handler = new PayResultHandler(this);
        downloadHandler = new DownloadProgressHandler(this, getMainLooper());
        saveDir = getCacheDir().getPath();
        channels = new ArrayList<>();
        // PayTypeList must be present, because split on a null extra throws. Each entry is
        // trimmed, labelled by the string resource pay_type_<entry> and parsed as an int. For
        // example, "1, 3" gives channels 1 and 3, labelled by pay_type_1 and pay_type_3. An entry
        // with no matching resource fails in getString, and a non-numeric one fails in parseInt.
        for (String type : getIntent().getStringExtra("PayTypeList").split(","))
            channels.add(new PayChannel(this, getString(getResources().getIdentifier("pay_type_" + type.trim(), "string", getPackageName())), Integer.parseInt(type.trim())));
        setContentView(R.layout.pay);
        ((ListView) findViewById(R.id.pay_channels)).setAdapter(new PayChannelAdapter(this, this));
        // Giving up is confirmed in a dialog first; only its OK button reaches PayCancelListener.
        findViewById(R.id.pay_give_up).setOnClickListener(v -> new AlertDialog.Builder(this).setTitle(R.string.dialog_prompt_title)
                .setMessage(R.string.pay_give_up_question).setPositiveButton(R.string.dialog_ok, new PayCancelListener(new PayActivityHolder(this)))
                .setNegativeButton(R.string.dialog_cancel, new DismissListener(this)).show());
    }

    /** Back from an in-app pay page: the user says whether paying went through, and the server checks. */
    @Override
    protected void onResume() {
        super.onResume();
        if (paid) {
            paid = false;
            new AlertDialog.Builder(this).setTitle(R.string.dialog_prompt_title).setMessage(R.string.pay_finished_question)
                    .setPositiveButton(R.string.pay_finished, new PayConfirmListener(this, resultCode))
                    .setNegativeButton(R.string.dialog_cancel, new DismissListener(this)).show();
        }
    }

    /** The pay plug-ins (UMS request 0, UnionPay-style) report back here; the server has the last word. */
    @Override
    protected void onActivityResult(int requestCode, int result, Intent data) {
        super.onActivityResult(requestCode, result, data);
        // Request and result codes are both ignored, so any return, even a cancelled one, leads to
        // the question in onResume.
        paid = true;
    }

    /**
     * Does nothing when no loading dialog has been set.
     */
    public void dismissProgressDialog() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * Closes any loading dialog before offering to install the plug-in through
     * UpdateClickListener.
     */
    public void showUnionPayUnavailable() {
        dismissProgressDialog();
        new AlertDialog.Builder(this).setIcon(R.drawable.icocaution).setTitle(R.string.dialog_prompt_title).setMessage(R.string.pay_plugin_missing)
                .setPositiveButton(R.string.pay_plugin_install, new UpdateClickListener(this))
                .setNegativeButton(R.string.pay_plugin_cancel, new DismissListener(this)).show();
    }

    /**
     * what is passed on unchanged as the message code, so helpers on any thread can drive the
     * UI-thread download handler.
     */
    public static void sendProgressMessage(WeShopPayActivity a, int what) {
        a.downloadHandler.sendEmptyMessage(what);
    }

    public static Handler getDownloadHandler(WeShopPayActivity a) {
        return a.downloadHandler;
    }

    public static ProgressDialog getProgressDialog(WeShopPayActivity a) {
        return a.progressDialog;
    }

    public static void setProgressDialog(WeShopPayActivity a, ProgressDialog progressDialog) {
        a.progressDialog = progressDialog;
    }

    public static void setLoadingDialog(WeShopPayActivity a, Dialog loadingDialog) {
        a.loadingDialog = loadingDialog;
    }

    /**
     * The activity argument is unused; the dialog is built on the given context and returned
     * without being shown.
     */
    public static Dialog createDialog(WeShopPayActivity a, Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        return dialog;
    }

    /**
     * Asks the system package installer to open the APK at path through a file URI.
     */
    public static void installApk(WeShopPayActivity a, String path) {
        a.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive"));
    }

    /** Whether the UMS pay plug-in (package com.hxcr.umspay) is installed. */
    public static boolean isUnionPayReady(WeShopPayActivity a) {
        try {
            a.getPackageManager().getPackageInfo("com.hxcr.umspay", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static long getTid(WeShopPayActivity a) {
        return a.tid;
    }

    public static String getTids(WeShopPayActivity a) {
        return a.tids;
    }

    public static long getToUid(WeShopPayActivity a) {
        return a.toUid;
    }

    // the "ResultCode" extra, not a request code
    public static int getRequestCode(WeShopPayActivity a) {
        return a.resultCode;
    }

    public static Handler getHandler(WeShopPayActivity a) {
        return a.handler;
    }

    public static PayResponse getPayResponse(WeShopPayActivity a) {
        return a.payResponse;
    }

    public static void setPayResponse(WeShopPayActivity a, PayResponse payResponse) {
        a.payResponse = payResponse;
    }

    public static void setPaid(WeShopPayActivity a, boolean paid) {
        a.paid = paid;
    }
}
