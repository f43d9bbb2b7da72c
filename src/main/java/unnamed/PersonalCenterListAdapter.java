/*
 * List adapter for the pictures tab: each row is a horizontal LinearLayout with one square image
 * per path in that row's list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.view.WeShopPersonalCenterView;

import java.util.List;

public final class PersonalCenterListAdapter extends BaseAdapter {
    private WeShopPersonalCenterView view;
    private BaseActivity activity;
    /**
     * Each entry must itself be a List of String paths, because getView casts both the entry and
     * each path.
     */
    List items;

    public PersonalCenterListAdapter(WeShopPersonalCenterView view, BaseActivity activity, List items) {
        this.view = view;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // a row of up to three pictures
        LinearLayout row = new LinearLayout(activity);
        // Each picture is a square one third of the screen width; for example, a width of 1080
        // gives 360 by 360, and integer division drops any remainder.
        int size = activity.screenWidth / 3;
        // The row is built fresh on every call and convertView is not used, so nothing from a
        // recycled row carries over.
        for (Object path : (List) items.get(position)) {
            ImageView image = new ImageView(activity);
            row.addView(image, new LinearLayout.LayoutParams(size, size));
            // The same size goes into both the requested image URL and the loader call, matching
            // the view's layout size.
            activity.imageLoader.displayImage(activity, ApiClient.getImageUrl(activity, (String) path, size, size), image,
                    activity.defaultImage, size, size, null, 0);
        }
        return row;
    }
}
