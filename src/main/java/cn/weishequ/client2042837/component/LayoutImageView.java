package cn.weishequ.client2042837.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import cn.weishequ.client2042837.BaseActivity;

public class LayoutImageView extends LinearLayout {
    public LayoutImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the pictures (URLs) in a row, each a quarter of the screen wide. */
    public void setImageResource(BaseActivity activity, List pictures) {
        removeAllViews();
        int size = activity.screenWidth / 4;
        for (Object url : pictures) {
            ImageView image = new ImageView(activity);
            activity.imageLoader.displayImage(activity, (String) url, image, activity.defaultImage, size, size, null, 0);
            addView(image, new LayoutParams(size, size));
        }
    }
}
