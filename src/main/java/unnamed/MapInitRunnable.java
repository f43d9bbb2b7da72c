package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.CListMapView;

import com.baidu.mapapi.map.MapView;

/**
 * Adds a marker for each item with a place, centers the map on the first, and adds a hidden popup view.
 */
public final class MapInitRunnable implements Runnable {
	private CListMapView view;

	public MapInitRunnable(CListMapView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		CListMapView.getMapController(this.view).setZoom(14);
		CListMapView.getMapController(this.view).enableClick(true);
		CListMapView.getMapView().setBuiltInZoomControls(true);
		Drawable drawable = this.view.getResources().getDrawable(
				R.drawable.nav_turn_via_1);
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight());
		CListMapView.setOverlay(this.view,
				new MapItemizedOverlay(this.view, drawable,
						CListMapView.getResult(this.view).items, CListMapView.getMapView()));
		CListMapView.getMapView().getOverlays().add(CListMapView.getOverlay(this.view));
		// The overlay items are filled by the MapItemizedOverlay constructor, so they are added
		// only after it has been built.
		CListMapView.getOverlay(this.view).addItem(CListMapView.getOverlayItems(this.view));
		// The map centres on the first place that got a marker; with none it keeps its own centre.
		if (!CListMapView.getOverlayItems(this.view).isEmpty())
			CListMapView.getMapController(this.view).setCenter(CListMapView.getOverlayItems(this.view).get(0).getPoint());
		CListMapView.getMapView().refresh();
		CListMapView.setPopupView(CListMapView.getActivity(this.view).getLayoutInflater().inflate(
				R.layout.custom_info_window, null));
		CListMapView.getMapView().addView(CListMapView.getPopupView(), new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, null, 0));
		// The popup stays hidden until a marker is tapped.
		CListMapView.getPopupView().setVisibility(View.GONE);
	}
}
