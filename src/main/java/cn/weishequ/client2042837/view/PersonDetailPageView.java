package cn.weishequ.client2042837.view;

import android.content.Context;
import android.widget.LinearLayout;

public class PersonDetailPageView extends LinearLayout {
    private Runnable loadRunnable;

    public PersonDetailPageView(Context context) {
        super(context);
    }

    public static Runnable getLoadRunnable(PersonDetailPageView v) {
        return v.loadRunnable;
    }
}
