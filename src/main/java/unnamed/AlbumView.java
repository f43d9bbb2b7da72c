/*
 * Builds the album screen from its layout and wires the activity's gallery, index label and
 * adapter to the "piclist" paths passed in the intent. It then asks the activity to load its
 * images.
 */
package unnamed;

import android.content.Context;
import android.widget.Gallery;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.AlbumActivity;

import java.util.ArrayList;

public final class AlbumView extends RelativeLayout {
    final AlbumActivity activity;

    public AlbumView(AlbumActivity activity, Context context) {
        super(context);
        this.activity = activity;
        inflate(context, 2130903045, this);
        // The paths are stored first, because the index label and the adapter below both read
        // them.
        AlbumActivity.setPaths(activity, activity.getIntent().getStringArrayExtra("piclist"));
        AlbumActivity.setGallery(activity, (Gallery) findViewById(2131361819));
        AlbumActivity.setIndexView(activity, (TextView) findViewById(2131361821));
        // The label starts at the first picture, for example "1/4" when four paths were passed.
        AlbumActivity.getIndexView(activity).setText("1/" + AlbumActivity.getPaths(activity).length);
        AlbumActivity.setAlbumAdapter(activity, new AlbumAdapter(activity, activity, AlbumActivity.getPaths(activity)));
        // With a spacing of -1, neighbouring gallery items touch or overlap by one pixel.
        AlbumActivity.getGallery(activity).setSpacing(-1);
        AlbumActivity.getGallery(activity).setAdapter(AlbumActivity.getAlbumAdapter(activity));
        AlbumActivity.getGallery(activity).setOnItemSelectedListener(new AlbumSelectListener(this, activity));
        activity.loadImages((String) null, (ArrayList) null);
    }
}
