/*
 * A ListView with a public noMoreData flag for callers to set and read.
 */
package cn.weishequ.client2042837.component;

import android.content.Context;
import android.widget.ListView;

public class LoadMoreListView extends ListView {
    public boolean noMoreData;

    public LoadMoreListView(Context context) {
        super(context);
    }
}
