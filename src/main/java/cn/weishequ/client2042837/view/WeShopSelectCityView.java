package cn.weishequ.client2042837.view;

import android.content.Context;
import android.widget.LinearLayout;

import cn.weishequ.client2042837.BaseActivity;

public class WeShopSelectCityView extends LinearLayout {
    private BaseActivity activity;

    public WeShopSelectCityView(Context context) {
        super(context);
    }

    public static BaseActivity getActivity(WeShopSelectCityView view) {
        return view.activity;
    }
}
