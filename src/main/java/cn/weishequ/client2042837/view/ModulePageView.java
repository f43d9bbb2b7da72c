/*
 * Holds one module page. bind must be called after construction to add the content, and each call
 * adds another ScrollView.
 */
package cn.weishequ.client2042837.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.component.ModulePageLayout;

import unnamed.ActionItem;
import unnamed.ModulePage;
import unnamed.ModulePageTouchListener;

public class ModulePageView extends LinearLayout {

    public ModulePageView(Context context) {
        super(context);
    }

    /** Shows the page's sections in a scrolling ModulePageLayout; its galleries decide whether the page may slide out. */
    public void bind(BaseActivity activity, ActionItem item, ModulePage page) {
        ScrollView scroll = new ScrollView(activity);
        ModulePageLayout layout = new ModulePageLayout(activity);
        layout.bind(activity, page);
        scroll.addView(layout);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Replaces the sliding menu's touch callback with a listener built on this page's layout
        // and the activity.
        activity.slidingMenu.setTouchCallback(new ModulePageTouchListener(layout, activity));
    }
}
