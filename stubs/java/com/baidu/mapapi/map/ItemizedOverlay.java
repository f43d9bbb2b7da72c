// Plain stand-in for the Baidu map SDK's com.baidu.mapapi.map.ItemizedOverlay.
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class ItemizedOverlay extends Overlay {
    private Drawable marker;
    private MapView mapView;
    private final List<OverlayItem> items = new ArrayList<OverlayItem>();

    public ItemizedOverlay(Drawable marker, MapView mapView) {
        this.marker = marker;
        this.mapView = mapView;
    }

    public void addItem(List<OverlayItem> items) {
        this.items.addAll(items);
    }

    public int size() {
        return items.size();
    }

    /** What a tap on the index-th marker does (the SDK calls onTap). */
    public boolean tap(int index) {
        return onTap(index);
    }

    protected boolean onTap(int index) {
        return false;
    }

    public boolean onTap(GeoPoint point, MapView mapView) {
        return false;
    }
}
