package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import cn.weishequ.client2042837.component.LayoutRelative;

public final class ActionDispatcher {
    public static void dispatch(Context context, ActionItem item, InnerItem innerItem) {
        throw new UnsupportedOperationException();
    }

    public static void dispatch(Context context, ActionItem item, Object extra, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
        throw new UnsupportedOperationException();
    }

    public static void showError(Activity activity, String message, ApiResult status) {
        throw new UnsupportedOperationException();
    }
}
