package cn.weishequ.client2042837.view;

import android.content.Context;
import android.widget.LinearLayout;

import unnamed.ActionItem;

public class CListGridView extends LinearLayout {
    private ActionItem selectedAction;

    public CListGridView(Context context) {
        super(context);
    }

    public static void setSelectedAction(CListGridView v, ActionItem action) {
        v.selectedAction = action;
    }

    public static void openSelectedAction(CListGridView v) {
        throw new UnsupportedOperationException();
    }
}
