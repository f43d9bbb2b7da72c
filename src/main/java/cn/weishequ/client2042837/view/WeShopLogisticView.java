package cn.weishequ.client2042837.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;

import java.text.DateFormat;
import java.util.List;

import unnamed.LogisticAdapter;

public class WeShopLogisticView extends LinearLayout {
    private BaseActivity activity;
    private ViewGroup tabLayout;
    private Dialog loadingDialog;
    private Handler mainHandler;
    private DateFormat dateFormat;
    private int lastYear;
    private int lastMonth;
    private int lastDay;
    private LogisticAdapter logisticAdapter;
    private TextView elapsedText;

    public WeShopLogisticView(Context context) {
        super(context);
    }

    public void refreshTabs(List tabs, ViewGroup tabLayout) {
        throw new UnsupportedOperationException();
    }

    public static BaseActivity getActivity(WeShopLogisticView v) {
        return v.activity;
    }

    public static ViewGroup getTabLayout(WeShopLogisticView v) {
        return v.tabLayout;
    }

    public static Dialog getLoadingDialog(WeShopLogisticView v) {
        return v.loadingDialog;
    }

    public static Handler getMainHandler(WeShopLogisticView v) {
        return v.mainHandler;
    }

    public static DateFormat getDateFormat(WeShopLogisticView v) {
        return v.dateFormat;
    }

    public static int getLastYear(WeShopLogisticView v) {
        return v.lastYear;
    }

    public static void setLastYear(WeShopLogisticView v, int lastYear) {
        v.lastYear = lastYear;
    }

    public static int getLastMonth(WeShopLogisticView v) {
        return v.lastMonth;
    }

    public static void setLastMonth(WeShopLogisticView v, int lastMonth) {
        v.lastMonth = lastMonth;
    }

    public static int getLastDay(WeShopLogisticView v) {
        return v.lastDay;
    }

    public static void setLastDay(WeShopLogisticView v, int lastDay) {
        v.lastDay = lastDay;
    }

    public static LogisticAdapter getLogisticAdapter(WeShopLogisticView v) {
        return v.logisticAdapter;
    }

    public static TextView getElapsedText(WeShopLogisticView v) {
        return v.elapsedText;
    }

    public static void showMessage(WeShopLogisticView v, BaseActivity activity, String message) {
        throw new UnsupportedOperationException();
    }
}
