/*
 * Adapter for the detail page's swipe image strip. Each String item is an image path that
 * ApiClient.getImageUrl turns into a sized URL; the host activity's image loader shows it at full
 * screen width, with the activity's default image as placeholder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopDetailPageView;

import java.util.List;

public final class PhotoGridAdapter extends BaseAdapter
{
    private WeShopDetailPageView detailView;
    private List items;
    private LayoutInflater inflater;

    public PhotoGridAdapter(WeShopDetailPageView detailPageView, List list)
    {
        super();
        this.detailView = detailPageView;
        this.items = list;
        inflater = LayoutInflater.from(WeShopDetailPageView.getHostActivity(detailPageView));
    }

    public final int getCount()
    {
        return items.size();
    }

    public final Object getItem(int i)
    {
        return items.get(i);
    }

    public final long getItemId(int i)
    {
        return i;
    }

    public final View getView(int i, View view, ViewGroup viewGroup)
    {
        ImageView holder;
        // A new row is inflated only when there is no recycled view. The ImageView itself is kept
        // as the tag and fetched back on reuse.
        if (view == null)
        {
            view = inflater.inflate(R.layout.weshop_swipe_image, null);
            holder = (ImageView) view.findViewById(R.id.swipe_image);
            holder.getLayoutParams().width = WeShopDetailPageView.getHostActivity(detailView).screenWidth;
            // Height is 739/1000 of the width in integer math: a 1080 px screen gives 1080 * 739 /
            // 1000 = 798 px.
            holder.getLayoutParams().height = WeShopDetailPageView.getHostActivity(detailView).screenWidth * 739 / 1000;
            holder.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setTag(holder);
        }
        else
        {
            holder = (ImageView) view.getTag();
        }

        // The URL request and the loader use the same width and height as the cell set above.
        WeShopDetailPageView.getHostActivity(detailView).imageLoader
            .displayImage(WeShopDetailPageView.getHostActivity(detailView), ApiClient.getImageUrl(WeShopDetailPageView.getHostActivity(detailView), (String) items.get(i), WeShopDetailPageView.getHostActivity(detailView).screenWidth, WeShopDetailPageView.getHostActivity(detailView).screenWidth * 739 / 1000),
            holder, WeShopDetailPageView.getHostActivity(detailView).defaultImage, WeShopDetailPageView.getHostActivity(detailView).screenWidth, WeShopDetailPageView.getHostActivity(detailView).screenWidth * 739 / 1000, null, 0);
        return view;
    }
}
