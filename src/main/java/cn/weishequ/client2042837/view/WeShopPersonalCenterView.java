package cn.weishequ.client2042837.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.component.PagedListView;

import java.util.List;

import unnamed.ActionItem;
import unnamed.PersonalCenterAdapter;
import unnamed.PersonalCenterData;
import unnamed.PersonalCenterListAdapter;

public class WeShopPersonalCenterView extends LinearLayout {
    private BaseActivity activity;
    private ActionItem actionItem;
    private Handler handler;
    private Dialog progressDialog;
    private boolean refreshing;
    private PagedListView listView;
    private View emptyView;
    private int firstPageIndex;
    private int firstPageCount;
    private PersonalCenterData firstData;
    private List firstList;
    private PersonalCenterAdapter firstAdapter;
    private int secondPageIndex;
    private int secondPageCount;
    private PersonalCenterData secondData;
    private List secondItems;
    private List secondDisplayList;
    private PersonalCenterListAdapter secondAdapter;

    public WeShopPersonalCenterView(Context context) {
        super(context);
    }

    public void bind(BaseActivity activity, ActionItem actionItem, PersonalCenterData data) {
        throw new UnsupportedOperationException();
    }

    public static BaseActivity getActivity(WeShopPersonalCenterView v) {
        return v.activity;
    }

    public static ActionItem getActionItem(WeShopPersonalCenterView v) {
        return v.actionItem;
    }

    public static Handler getHandler(WeShopPersonalCenterView v) {
        return v.handler;
    }

    public static Dialog getProgressDialog(WeShopPersonalCenterView v) {
        return v.progressDialog;
    }

    public static boolean isRefreshing(WeShopPersonalCenterView v) {
        return v.refreshing;
    }

    public static void setRefreshing(WeShopPersonalCenterView v, boolean refreshing) {
        v.refreshing = refreshing;
    }

    public static PagedListView getListView(WeShopPersonalCenterView v) {
        return v.listView;
    }

    public static View getEmptyView(WeShopPersonalCenterView v) {
        return v.emptyView;
    }

    public static int getFirstPageIndex(WeShopPersonalCenterView v) {
        return v.firstPageIndex;
    }

    public static void setFirstPageIndex(WeShopPersonalCenterView v, int firstPageIndex) {
        v.firstPageIndex = firstPageIndex;
    }

    public static int getNextFirstPage(WeShopPersonalCenterView v) {
        throw new UnsupportedOperationException();
    }

    public static int getFirstPageCount(WeShopPersonalCenterView v) {
        return v.firstPageCount;
    }

    public static void setFirstPageCount(WeShopPersonalCenterView v, int firstPageCount) {
        v.firstPageCount = firstPageCount;
    }

    public static void setFirstData(WeShopPersonalCenterView v, PersonalCenterData firstData) {
        v.firstData = firstData;
    }

    public static List getFirstList(WeShopPersonalCenterView v) {
        return v.firstList;
    }

    public static void setFirstList(WeShopPersonalCenterView v, List firstList) {
        v.firstList = firstList;
    }

    public static PersonalCenterAdapter getFirstAdapter(WeShopPersonalCenterView v) {
        return v.firstAdapter;
    }

    public static void setFirstAdapter(WeShopPersonalCenterView v, PersonalCenterAdapter firstAdapter) {
        v.firstAdapter = firstAdapter;
    }

    public static int getSecondPageIndex(WeShopPersonalCenterView v) {
        return v.secondPageIndex;
    }

    public static void setSecondPageIndex(WeShopPersonalCenterView v, int secondPageIndex) {
        v.secondPageIndex = secondPageIndex;
    }

    public static int getSecondPageCount(WeShopPersonalCenterView v) {
        return v.secondPageCount;
    }

    public static void setSecondPageCount(WeShopPersonalCenterView v, int secondPageCount) {
        v.secondPageCount = secondPageCount;
    }

    public static void setSecondData(WeShopPersonalCenterView v, PersonalCenterData secondData) {
        v.secondData = secondData;
    }

    public static List getSecondItems(WeShopPersonalCenterView v) {
        return v.secondItems;
    }

    public static List getSecondDisplayList(WeShopPersonalCenterView v) {
        return v.secondDisplayList;
    }

    public static void setSecondDisplayList(WeShopPersonalCenterView v, List secondDisplayList) {
        v.secondDisplayList = secondDisplayList;
    }

    public static PersonalCenterListAdapter getSecondAdapter(WeShopPersonalCenterView v) {
        return v.secondAdapter;
    }

    public static void setSecondAdapter(WeShopPersonalCenterView v, PersonalCenterListAdapter secondAdapter) {
        v.secondAdapter = secondAdapter;
    }

    public static List toDisplayList(WeShopPersonalCenterView v, List items) {
        throw new UnsupportedOperationException();
    }
}
