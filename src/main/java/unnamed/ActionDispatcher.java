/*
 * Routes an ActionItem to the screen or loader for its actionType. Both public dispatch methods go
 * through open, which first picks a launch mode from the caller and the container and then
 * switches on the type. Many types start the generic BaseActivity host through startHost, some
 * start their own activity, and the rest run a loader task that receives the mode, inner item,
 * container and layout params. Unknown types get the same error dialog that showError gives
 * callers elsewhere.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.HtmlModeActivity;
import cn.weishequ.client2042837.PhoneGap;
import cn.weishequ.client2042837.MediaPlayerActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.component.LayoutRelative;
import cn.weishequ.client2042837.main;
import cn.weishequ.client2042837.view.CListGMapView;

public final class ActionDispatcher {
    public static void dispatch(Context context, ActionItem item, InnerItem innerItem) {
        open(context, item, "", innerItem, null, null);
    }

    /**
     * The extra string reaches only the loaders that take one, for types 1 and 260.
     */
    public static void dispatch(Context context, ActionItem item, String extra, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
        open(context, item, extra, null, container, layoutParams);
    }

    // mode < 0 puts the page into the container; from a BaseActivity screen or home 1 (for result 60234), else 0
    private static void open(Context c, ActionItem item, String extra, InnerItem inner, LayoutRelative container, RelativeLayout.LayoutParams lp) {
        // The container test comes first, so a container gives -1 even when the caller is a
        // BaseActivity.
        int mode = container != null ? -1 : c instanceof BaseActivity || c instanceof main ? 1 : 0;
        // Only startHost and the loader tasks get mode. Types 7, 33, 34, 100 and 120 always start
        // a plain activity, and 244 and 290 take neither mode nor container.
        switch (item.actionType) {
            case 1: new ModulePageTask(c, item, extra, mode, inner, container, lp).execute(); break;
            case 3: case 31: case 32: startHost(c, item, inner, mode); break;
            case 33: c.startActivity(new Intent(c, HtmlModeActivity.class).putExtra("ActionItem", item)); break;
            case 34: c.startActivity(new Intent(c, PhoneGap.class).putExtra("ActionItem", item).putExtra("url", item.pageUrl)); break;
            case 10: case 222: startHost(c, item, inner, mode); break;
            case 7: c.startActivity(new Intent(c, CListGMapView.class).putExtra("ActionItem", item)); break;
            case 2: case 4: case 5: case 6: case 8: case 9: startHost(c, item, inner, mode); break;
            case 221: case 223: case 225: case 245: startHost(c, item, inner, mode); break;
            case 100: c.startActivity(new Intent(c, main.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)); break;
            case 120: c.startActivity(new Intent(c, MediaPlayerActivity.class).putExtra("ActionItem", item)); break;
            case 210: new ReceiverInfoTask(c, item, mode, inner, container, lp).execute(); break;
            case 220: new ShopHomeLoadTask(c, item, mode, inner, container, lp).execute(); break;
            case 230: new OrderConfirmTask(c, item, mode, inner, container, lp).execute(); break;
            case 232: new FilterLoadTask(c, item, mode, inner, container, lp).execute(); break;
            case 240: case 241: case 242: startHost(c, item, inner, mode); break;
            case 244: new PayTask(c, item).execute(); break;
            case 250: new CartLoadTask(c, item, mode, inner, container, lp).execute(); break;
            case 260: new UserInfoLoadTask(c, item, extra, mode, inner, container, lp).execute(); break;
            case 261: new MessageOpenTask(c, item, mode, inner, container, lp).execute(); break;
            case 262: new FriendDynamicLoadTask(c, item, mode, inner, container, lp).execute(); break;
            case 290: new PayFlow((Activity) c).showResult(item); break;
            case 200006: startHost(c, item, inner, mode); break;
            case 263: startHost(c, item, inner, mode); break;
            case 200009: new ActionOpenTask(c, item, mode, inner, container, lp).execute(); break;
            // Like type 290, this branch casts the context to Activity, so it needs an Activity
            // caller.
            default: showError((Activity) c, c.getString(R.string.unsupported_action), null);
        }
    }

    private static void startHost(Context c, ActionItem item, InnerItem inner, int mode) {
        Intent intent = new Intent(c, BaseActivity.class).putExtra("ActionItem", item).putExtra("ZID", item.zid)
                .putExtra("ActionID", item.actionId).putExtra("SourceID", item.sourceId)
                .putExtra("ActionParam", item.actionParam).putExtra("InnerItem", inner);
        // Without keepHistory, the host screen carries FLAG_ACTIVITY_NO_HISTORY and is not kept
        // once the user leaves it.
        if (!item.keepHistory) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        }
        // Mode 1 waits for a result under 60234. Modes 0 and -1 start the screen plainly, so these
        // types open a screen even when a container was given.
        if (mode == 1) {
            ((Activity) c).startActivityForResult(intent, 60234);
        } else {
            c.startActivity(intent);
        }
    }

    public static void showError(Activity activity, String message, ApiResult status) {
        // Nothing is shown over a finishing activity.
        if (activity.isFinishing()) {
            return;
        }
        // e.g. a null or empty message with a status shows status.message, while a non-empty
        // message is shown as given.
        if (status != null && (message == null || message.equals(""))) {
            message = status.message;
        }
        new AlertDialog.Builder(activity).setIcon(R.drawable.icocaution).setTitle(R.string.dialog_prompt_title)
                .setMessage(message).setNeutralButton(R.string.dialog_close, new DismissClickListener(null)).show();
    }
}
