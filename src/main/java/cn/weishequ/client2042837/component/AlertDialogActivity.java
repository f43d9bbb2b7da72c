package cn.weishequ.client2042837.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import cn.weishequ.client2042837.R;
import unnamed.ActionItem;
import unnamed.AlertDialogClickListener;
import unnamed.AlertDialogKeyListener;

public class AlertDialogActivity extends Activity {
    private boolean resultMode;
    private int actionType;
    private ActionItem action;

    /** Shows a server result's return code; its button does the result's first action (see AlertDialogClickListener). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry an ActionItem; without one, the next lines throw.
        action = (ActionItem) getIntent().getSerializableExtra("ActionItem");
        // A UI-control action answers the screen that asked (result codes); any other one is opened.
        resultMode = getIntent().getIntExtra("UIControl", 0) != 0;
        actionType = action.actionType;
        // Not cancelable, so the back key and outside taps don't close it. Only the button or the
        // key listener acts.
        new AlertDialog.Builder(this).setIcon(R.drawable.icocaution).setTitle(R.string.dialog_prompt_title)
                .setMessage(getIntent().getStringExtra("ReturnCode"))
                .setPositiveButton(action.title, new AlertDialogClickListener(this))
                .setOnKeyListener(new AlertDialogKeyListener(this)).setCancelable(false).show();
    }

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
