/*
 * Baidu marker overlay for the list map. The constructor turns each content item's coordinates
 * into a marker, and taps work in two steps through the map view's shared selected index and popup
 * view. The first tap on a marker moves the popup over it and shows the item's title. A second tap
 * on the same marker clears the selection and runs the marker's action.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.weishequ.client2042837.MapCardActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.CListMapView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;

/**
 * The marker overlay. Points follow the whole list by index; items holds only the places that got
 * a marker and lines up with the overlay items, so places with no coordinates are skipped.
 */
public final class MapItemizedOverlay extends ItemizedOverlay {
    private TextView tipText;
    private ArrayList items;
    private CListMapView view;
    /**
     * Sized to the whole input list; slots for items without coordinates stay null.
     */
    private GeoPoint[] points;

    public MapItemizedOverlay(CListMapView view, Drawable drawable, ArrayList arrayList,
                              MapView mapView) {
        super(drawable, mapView);
        this.view = view;
        items = new ArrayList();
        points = new GeoPoint[arrayList.size()];
        for (int i = 0; i < points.length; i++) {
            // Items with an empty latitude or longitude get no point and no overlay item.
            if (!((ContentItem) arrayList.get(i)).detail.mapInfo.latitude.equals("") && !((ContentItem) arrayList.get(i)).detail.mapInfo.longitude.equals("")) {
                // Coordinate strings in decimal degrees are scaled to integer microdegrees, so
                // "31.23" becomes 31230000. A non-numeric string makes parseDouble throw out of
                // the constructor.
                points[i] = new GeoPoint((int) (Double.parseDouble(((ContentItem) arrayList.get(i)).detail.mapInfo.latitude) * 1000000.0d), (int) (Double.parseDouble(((ContentItem) arrayList.get(i)).detail.mapInfo.longitude) * 1000000.0d));
                // Markers are appended to the map view's shared overlay-item list, which
                // MapInitRunnable then adds to this overlay.
                CListMapView.getOverlayItems(view).add(new OverlayItem(points[i], "", ""));
                items.add(arrayList.get(i));
            }
        }
    }

    @Override
    protected final boolean onTap(int i) {
        // 再次点击已选中的标记时执行其动作，否则弹出标题
        if (CListMapView.getSelectedIndex(view) == i) {
            ContentItem mapItem = (ContentItem) items.get(CListMapView.getSelectedIndex(view));
            // With no actions, the tap is consumed and the selection is kept, so later taps on
            // this marker end here again.
            if (mapItem.actions == null || mapItem.actions.size() <= 0) {
                return true;
            }
            ActionItem actionItem = (ActionItem) mapItem.actions.get(0);
            for (int i2 = 0; i2 < mapItem.actions.size(); i2++) {
                if (((ActionItem) mapItem.actions.get(i2)).isDefault) {
                    actionItem = (ActionItem) mapItem.actions.get(i2);
                    break;
                }
            }
            if (actionItem != null) {
                // Resetting the selection means the next tap on this marker shows the popup again
                // instead of running the action again.
                CListMapView.setSelectedIndex(view, -1);
                // Action type 16 opens the map card for this item in a new task.
                if (actionItem.actionType == 16) {
                    Intent intent = new Intent(CListMapView.getActivity(view), MapCardActivity.class);
                    intent.putExtra("isExtends", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mapitem", mapItem.detail.mapInfo);
                    intent.putExtras(bundle);
                    CListMapView.getActivity(view).startActivity(intent);
                } else {
                    ActionDispatcher.dispatch(CListMapView.getActivity(view), actionItem, null);
                }
            }
        } else {
            // The popup is anchored at the marker's point through MapView layout params. The title
            // comes from items at the same index, which works only because items follows the
            // overlay order.
            GeoPoint point = CListMapView.getOverlayItems(view).get(i).getPoint();
            CListMapView.getMapView().updateViewLayout(CListMapView.getPopupView(), new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, point, 1));
            CListMapView.getPopupView().setVisibility(View.VISIBLE);
            tipText = (TextView) CListMapView.getPopupView().findViewById(R.id.title_0);
            tipText.setText(((ContentItem) items.get(i)).detail.mapInfo.title);
            CListMapView.setSelectedIndex(view, i);
        }
        return true;
    }

    @Override
    public final boolean onTap(GeoPoint geoPoint, MapView mapView) {
        // A tap anywhere on the map hides the popup, and then the base overlay's tap handling
        // runs.
        CListMapView.getPopupView().setVisibility(View.GONE);
        return super.onTap(geoPoint, mapView);
    }
}
