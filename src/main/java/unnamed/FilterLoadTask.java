package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.weishequ.client2042837.component.LayoutRelative;

public final class FilterLoadTask extends AsyncTask {
    private Context context;
    private ActionItem actionItem;
    private int mode;
    private InnerItem innerItem;
    private LayoutRelative container;
    private RelativeLayout.LayoutParams layoutParams;

    public FilterLoadTask(Context context, ActionItem actionItem, int mode, InnerItem innerItem,
            LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
        this.context = context;
        this.actionItem = actionItem;
        this.mode = mode;
        this.innerItem = innerItem;
        this.container = container;
        this.layoutParams = layoutParams;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        throw new UnsupportedOperationException();
    }
}
