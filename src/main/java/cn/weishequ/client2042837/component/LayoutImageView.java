/*
 * setImageResource rebuilds the view from scratch: it removes the old children, makes rows as they
 * are needed, and loads each picture through the activity's imageLoader at a size taken from the
 * screen width. clickListener picks a listener class by position. Every listener gets the same
 * Intent aimed at ImageViewDialogActivity, together with the full picture list.
 */
package cn.weishequ.client2042837.component;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.ImageViewDialogActivity;
import unnamed.ApiClient;
import unnamed.ItemClickEighth;
import unnamed.ItemClickFifth;
import unnamed.ItemClickFirst;
import unnamed.ItemClickFirstAlt;
import unnamed.ItemClickFourth;
import unnamed.ItemClickNinth;
import unnamed.ItemClickSecond;
import unnamed.ItemClickSeventh;
import unnamed.ItemClickSixth;
import unnamed.ItemClickThird;
import unnamed.SourceItem;

/** A list row's pictures (SourceItems, id = picture URL): one large, or up to nine in rows of three; a tap previews it. */
public class LayoutImageView extends LinearLayout {
    public LayoutImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageResource(BaseActivity activity, List pictures) {
        removeAllViews();
        setOrientation(VERTICAL);
        Intent intent = new Intent(activity, ImageViewDialogActivity.class);
        // A lone picture gets half the screen width, and several get a quarter each. For example,
        // on a 720 px screen one picture is 360 px square, and several are 180 px each, so three
        // fit in a row.
        int size = pictures.size() == 1 ? activity.screenWidth / 2 : activity.screenWidth / 4;
        LinearLayout row = null;
        // Pictures after the ninth are ignored, and an empty list leaves the view empty.
        for (int i = 0; i < pictures.size() && i < 9; i++) {
            // Indices 0, 3 and 6 open a new horizontal row, so row is already set by the time each
            // image is added to it.
            if (i % 3 == 0)
                addView(row = new LinearLayout(getContext()));
            ImageView image = new ImageView(getContext());
            image.setPadding(2, 2, 2, 2);
            row.addView(image, new LinearLayout.LayoutParams(size, size));
            // Requests the picture at the cell size and passes the activity's defaultImage to the
            // loader.
            activity.imageLoader.displayImage(activity, ApiClient.getImageUrl(activity, ((SourceItem) pictures.get(i)).id, size, size),
                    image, activity.defaultImage, size, size, null, 0);
            image.setOnClickListener(clickListener(i, intent, pictures, activity));
        }
    }

    private View.OnClickListener clickListener(int i, Intent intent, List pictures, BaseActivity activity) {
        switch (i) {
            // Only position 0 depends on the list size: a single picture gets ItemClickFirstAlt.
            case 0: return pictures.size() == 1 ? new ItemClickFirstAlt(this, intent, pictures, activity) : new ItemClickFirst(this, intent, pictures, activity);
            case 1: return new ItemClickSecond(this, intent, pictures, activity);
            case 2: return new ItemClickThird(this, intent, pictures, activity);
            case 3: return new ItemClickFourth(this, intent, pictures, activity);
            case 4: return new ItemClickFifth(this, intent, pictures, activity);
            case 5: return new ItemClickSixth(this, intent, pictures, activity);
            case 6: return new ItemClickSeventh(this, intent, pictures, activity);
            case 7: return new ItemClickEighth(this, intent, pictures, activity);
            // The default case covers index 8, the last index setImageResource ever creates.
            default: return new ItemClickNinth(this, intent, pictures, activity);
        }
    }
}
