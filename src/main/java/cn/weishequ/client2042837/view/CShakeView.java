package cn.weishequ.client2042837.view;

import android.content.Context;
import android.widget.LinearLayout;

import unnamed.ShakeDetector;

public class CShakeView extends LinearLayout {
    private ShakeDetector shakeDetector;

    public CShakeView(Context context) {
        super(context);
    }

    public static ShakeDetector getShakeDetector(CShakeView v) {
        return v.shakeDetector;
    }
}
