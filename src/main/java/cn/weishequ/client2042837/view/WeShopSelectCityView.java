/*
 * Builds one level of a region picker as a plain list of the region names read from the activity's
 * intent. Each tap extends the chain of regions chosen so far. At the last level that chain is
 * returned at once. At earlier levels the tapped region's children are fetched on a worker thread,
 * and a new host screen for the next level is opened for request 60234. Setting
 * SelectCityResultHandler as the activity's result listener is what lets results from deeper
 * levels reach this screen.
 */
package cn.weishequ.client2042837.view;

import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

import cn.weishequ.client2042837.BaseActivity;
import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.CityItem;
import unnamed.CityListResult;
import unnamed.SelectCityResultHandler;

/**
 * One level of the region picker (type 200005): "cityListInfo" holds the regions of "level" (0 province, 1 city,
 * 2 district), "preCity" those chosen above. A province or city opens the next level for 60234; a district returns
 * the three as "preCity" with result 10000, which SelectCityResultHandler passes up through the levels.
 */
public class WeShopSelectCityView extends LinearLayout {
    private BaseActivity activity;

    public WeShopSelectCityView(Context context) {
        super(context);
        activity = (BaseActivity) context;
        // The intent must carry cityListInfo, because the loop below reads its items with no null
        // check.
        CityListResult cities = (CityListResult) activity.getIntent().getSerializableExtra("cityListInfo");
        int level = activity.getIntent().getIntExtra("level", 0);
        ArrayList<CityItem> above = activity.getIntent().getParcelableArrayListExtra("preCity");
        ArrayList<String> names = new ArrayList<String>();
        for (CityItem item : cities.items)
            names.add(item.name);
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // A new list is made on each tap, so taps never change the chain this screen received;
            // e.g. a chain of [province] plus a tapped city becomes [province, city].
            ArrayList<CityItem> chosen = new ArrayList<CityItem>(above == null ? new ArrayList<CityItem>() : above);
            chosen.add(cities.items.get(position));
            if (level == 2) {
                activity.setResult(10000, new Intent().putParcelableArrayListExtra("preCity", chosen));
                activity.finish();
                return;
            }
            // A failed fetch is only printed, so the tap then opens nothing.
            new Thread(() -> {
                try {
                    ActionItem item = new ActionItem();
                    item.actionType = 200005;
                    activity.startActivityForResult(new Intent(activity, BaseActivity.class).putExtra("ActionItem", item)
                            .putExtra("cityListInfo", ApiClient.getCityList(activity, cities.items.get(position).id))
                            .putExtra("level", level + 1).putParcelableArrayListExtra("preCity", chosen), 60234);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        });
        addView(list, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        activity.resultListener = new SelectCityResultHandler(this);
    }

    public static BaseActivity getActivity(WeShopSelectCityView view) {
        return view.activity;
    }
}
