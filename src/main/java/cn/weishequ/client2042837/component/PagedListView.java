/*
 * A ListView with a public lastPage flag for callers to set and read.
 */
package cn.weishequ.client2042837.component;

import android.content.Context;
import android.widget.ListView;

public class PagedListView extends ListView {
    public boolean lastPage;

    public PagedListView(Context context) {
        super(context);
    }
}
