package cn.weishequ.client2042837.view;

import android.content.Context;
import android.widget.LinearLayout;

import unnamed.ActionItem;
import unnamed.CommodityItem;

import java.util.ArrayList;

public class CommodityDetailPageView extends LinearLayout {
    private Context context;
    private Runnable loadRunnable;
    private ActionItem actionItem;
    private ActionItem clickAction;
    private ActionItem deleteAction;
    private ArrayList<CommodityItem> itemList = new ArrayList<CommodityItem>();

    public CommodityDetailPageView(Context context) {
        super(context);
        this.context = context;
    }

    public static Context getContext(CommodityDetailPageView v) { return v.context; }
    public static Runnable getLoadRunnable(CommodityDetailPageView v) { return v.loadRunnable; }
    public static ActionItem getActionItem(CommodityDetailPageView v) { return v.actionItem; }
    public static ActionItem getClickAction(CommodityDetailPageView v) { return v.clickAction; }
    public static ActionItem getDeleteAction(CommodityDetailPageView v) { return v.deleteAction; }
    public static ArrayList<CommodityItem> getItemList(CommodityDetailPageView v) { return v.itemList; }
}
