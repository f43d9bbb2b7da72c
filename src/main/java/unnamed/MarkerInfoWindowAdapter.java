/*
 * Supplies a custom info window for Google map markers. The window is inflated once from the
 * custom layout and reused for every marker, with its title text set again on each call.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.CListGMapView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    /**
     * One inflated view serves all markers, so each call overwrites the previous marker's title.
     */
    private final View infoView;

    public MarkerInfoWindowAdapter(CListGMapView view) {
        infoView = view.getLayoutInflater().inflate(R.layout.custom_info_window, null);
    }

    @Override
    public final View getInfoWindow(Marker marker) {
        View infoView2 = this.infoView;
        String title = marker.getTitle();
        TextView textView = (TextView) infoView2.findViewById(R.id.title_0);
        if (title != null) {
            SpannableString spannableString = new SpannableString(title);
            // The whole title is drawn in opaque white.
            spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spannableString.length(), 0);
            textView.setText(spannableString);
        } else {
            // A marker without a title gets blank text instead of keeping the last marker's title.
            textView.setText("");
        }
        return this.infoView;
    }

    @Override
    public final View getInfoContents(Marker marker) {
        return null;
    }
}
