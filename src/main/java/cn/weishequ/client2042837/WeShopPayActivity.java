package cn.weishequ.client2042837;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;

import unnamed.PayChannel;
import unnamed.PayResponse;

public class WeShopPayActivity extends Activity {
    public int totalSize;
    public int downloaded;
    public String saveDir;
    public ArrayList<PayChannel> channels;
    private ProgressDialog progressDialog;
    private Dialog loadingDialog;
    private long tid;
    private String tids;
    private long toUid;
    private int resultCode;
    private Handler handler;
    private PayResponse payResponse;
    private boolean paid;

    public void dismissProgressDialog() {
        throw new UnsupportedOperationException();
    }

    public void showUnionPayUnavailable() {
        throw new UnsupportedOperationException();
    }

    public static void sendProgressMessage(WeShopPayActivity a, int what) {
        throw new UnsupportedOperationException();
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

    public static Dialog createDialog(WeShopPayActivity a, Context context, String message) {
        throw new UnsupportedOperationException();
    }

    public static void installApk(WeShopPayActivity a, String path) {
        throw new UnsupportedOperationException();
    }

    public static boolean isUnionPayReady(WeShopPayActivity a) {
        throw new UnsupportedOperationException();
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
