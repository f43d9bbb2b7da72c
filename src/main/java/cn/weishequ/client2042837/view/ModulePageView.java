package cn.weishequ.client2042837.view;

import android.content.Context;
import android.widget.LinearLayout;

import cn.weishequ.client2042837.BaseActivity;

import unnamed.ActionItem;
import unnamed.ModulePage;

public class ModulePageView extends LinearLayout {

    public ModulePageView(Context context) {
        super(context);
    }

    public void bind(BaseActivity activity, ActionItem item, ModulePage page) {
        throw new UnsupportedOperationException();
    }
}
