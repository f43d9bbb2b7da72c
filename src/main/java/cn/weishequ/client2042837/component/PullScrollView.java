package cn.weishequ.client2042837.component;

import android.content.Context;
import android.widget.ScrollView;

public class PullScrollView extends ScrollView {
    public int offset;

    public PullScrollView(Context context) {
        super(context);
    }
}
