package cn.weishequ.client2042837.component;

import android.app.Activity;

import unnamed.ActionItem;

public class AlertDialogActivity extends Activity {
    private boolean resultMode;
    private int actionType;
    private ActionItem action;

    public static boolean isResultMode(AlertDialogActivity activity) {
        return activity.resultMode;
    }

    public static int getActionType(AlertDialogActivity activity) {
        return activity.actionType;
    }

    public static ActionItem getAction(AlertDialogActivity activity) {
        return activity.action;
    }
}
