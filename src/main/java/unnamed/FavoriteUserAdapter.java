/*
 * List adapter that shows one square avatar thumbnail per favorite entry. Each thumbnail is an
 * eighth of the host activity's screen width and opens that user's homepage when tapped.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.weishequ.client2042837.view.WeShopDetailPageView;

import java.util.ArrayList;

public final class FavoriteUserAdapter extends BaseAdapter
{
    /**
     * Package-visible so the ThumbClickListener2 built here can reach the host activity.
     */
    final WeShopDetailPageView detailView;

    /**
     * Holds FavoriteEntry objects; getView casts each element to that type.
     */
    private ArrayList thumbs;

    public FavoriteUserAdapter(WeShopDetailPageView detailPageView, ArrayList arraylist)
    {
        super();
        this.detailView = detailPageView;
        this.thumbs = arraylist;
    }

    public final int getCount()
    {
        return thumbs.size();
    }

    public final Object getItem(int i)
    {
        return thumbs.get(i);
    }

    public final long getItemId(int i)
    {
        return i;
    }

    /**
     * A fresh ImageView is built on every call and the recycled view is ignored. A null entry
     * returns the recycled view unchanged.
     */
    public final View getView(int i, View view, ViewGroup viewGroup)
    {
        FavoriteEntry entry = (FavoriteEntry) thumbs.get(i);
        if (entry != null)
        {
            ImageView imageView = new ImageView(WeShopDetailPageView.getHostActivity(detailView));
            // Width and height are both screenWidth / 8, e.g. a 1080 px screen gives 135 px
            // squares.
            imageView.setLayoutParams(new AbsListView.LayoutParams(WeShopDetailPageView.getHostActivity(detailView).screenWidth / 8, WeShopDetailPageView.getHostActivity(detailView).screenWidth / 8));
            WeShopDetailPageView.getHostActivity(detailView).imageLoader
                .displayImage(WeShopDetailPageView.getHostActivity(detailView), entry.avatarUrl, imageView, WeShopDetailPageView.getHostActivity(detailView).screenWidth / 8, WeShopDetailPageView.getHostActivity(detailView).screenWidth / 8, null, 0);
            imageView.setOnClickListener(new ThumbClickListener2(FavoriteUserAdapter.this, entry));
            return imageView;
        }
        else
        {
            return view;
        }
    }
}
