/*
 * Plain holder that ties a commodity detail page view to its context and data. The detail wraps
 * one commodity, which has a title and image URLs.
 */
package unnamed;

import android.content.Context;

import cn.weishequ.client2042837.view.CommodityDetailPageView;

public final class CommodityHolder {
    public Context context;
    public CommodityDetailPageView pageView;
    public Detail detail;

    public static final class Detail {
        public Commodity commodity;
    }

    public static final class Commodity {
        public String title;
        public String[] imageUrls;
    }
}
