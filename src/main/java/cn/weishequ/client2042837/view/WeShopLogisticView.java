/*
 * Shows package-tracking records with a tab strip and a list. bind inflates the layout, starts an
 * empty LogisticAdapter and shows a loading dialog. It then runs the same click listener a tab
 * uses, with a one-tab list holding the page's current action, so the first load follows the
 * tab-click path. refreshTabs rebuilds the strip from a list of ActionItem tabs, and helper
 * classes share the dialog, handler, date format, adapter and the stored year, month and day
 * through the static getters and setters.
 */
package cn.weishequ.client2042837.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionItem;
import unnamed.DismissDialogListener;
import unnamed.LoadingDialog;
import unnamed.LogisticAdapter;
import unnamed.LogisticItemClickListener;

public class WeShopLogisticView extends LinearLayout {
    private BaseActivity activity;
    private ViewGroup tabLayout;
    private Dialog loadingDialog;
    private Handler mainHandler;
    private DateFormat dateFormat;
    /**
     * Zero until set through setLastYear, setLastMonth and setLastDay; this class itself only
     * stores them.
     */
    private int lastYear;
    private int lastMonth;
    private int lastDay;
    private LogisticAdapter logisticAdapter;
    private TextView elapsedText;

    public WeShopLogisticView(Context context) {
        super(context);
    }

    /** Tracks the package of the page's action (one tab) and loads its records. */
    public void bind(BaseActivity activity) {
        this.activity = activity;
        // The no-argument Handler binds to the calling thread's looper, so bind must run on a
        // thread that has one, normally the UI thread.
        mainHandler = new Handler();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Inflation must come before the findViewById calls, which look inside the inflated
        // layout.
        inflate(activity, R.layout.logistic, this);
        tabLayout = (ViewGroup) findViewById(R.id.logistic_tabs);
        elapsedText = (TextView) findViewById(R.id.logistic_elapsed);
        logisticAdapter = new LogisticAdapter(this, activity, new ArrayList());
        ((ListView) findViewById(R.id.logistic_list)).setAdapter(logisticAdapter);
        loadingDialog = LoadingDialog.create(activity);
        loadingDialog.show();
        ArrayList tabs = new ArrayList();
        tabs.add(activity.currentAction);
        // This view is passed as the clicked View argument, and the loading dialog is already
        // showing when this first load starts.
        new LogisticItemClickListener(this, tabs, activity.currentAction).onClick(this);
    }

    public void refreshTabs(List tabs, ViewGroup tabLayout) {
        // Clears the old tabs first, so repeated calls replace the strip rather than append to it.
        tabLayout.removeAllViews();
        for (Object tab : tabs) {
            TextView text = new TextView(getContext());
            text.setText(((ActionItem) tab).title);
            text.setPadding(16, 8, 16, 8);
            // The selected tab gets an opaque highlight colour; every other tab is white.
            text.setBackgroundColor(((ActionItem) tab).selected ? 0xFFFFE0B2 : Color.WHITE);
            // Each tab's listener receives the whole tab list along with its own item.
            text.setOnClickListener(new LogisticItemClickListener(this, tabs, (ActionItem) tab));
            tabLayout.addView(text);
        }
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

    /**
     * The view is passed only to the close button's listener.
     */
    public static void showMessage(WeShopLogisticView v, BaseActivity activity, String message) {
        new AlertDialog.Builder(activity).setIcon(R.drawable.icocaution).setTitle(R.string.dialog_prompt_title)
                .setMessage(message).setNeutralButton(R.string.dialog_close, new DismissDialogListener(v)).show();
    }
}
