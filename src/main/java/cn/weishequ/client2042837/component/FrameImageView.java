/*
 * An ImageView that has only the layout-inflation constructor and adds nothing to ImageView.
 */
package cn.weishequ.client2042837.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FrameImageView extends ImageView {

    public FrameImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
