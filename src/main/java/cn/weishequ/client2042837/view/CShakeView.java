/*
 * Reuses CListView.fetch and CListView.succeeded for a one-off list request on each shake, so
 * failures show the same error dialogs as lists. The TextView is the only child, and the UI-thread
 * callback rewrites it.
 */
package cn.weishequ.client2042837.view;

import android.content.Context;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;

import java.util.Random;

import unnamed.ActionItem;
import unnamed.ShakeDetector;
import unnamed.ShakeViewController;

public class CShakeView extends LinearLayout {
    private ShakeDetector shakeDetector;

    public CShakeView(Context context) {
        super(context);
    }

    /** "Shake your phone": each shake fetches the action's list and shows one of its rows, picked at random. */
    public CShakeView(final BaseActivity activity, final ActionItem item) {
        this(activity);
        final TextView text = new TextView(activity);
        text.setText(R.string.shake_hint);
        addView(text);
        shakeDetector = new ShakeDetector(activity, () -> CListView.fetch(activity, item, result -> {
            // The size check matters because Random.nextInt(0) throws. An empty list leaves the
            // text unchanged.
            if (CListView.succeeded(activity, result) && result.rows.size() > 0)
                text.setText(Html.fromHtml(result.rows.get(new Random().nextInt(result.rows.size())).text));
        }));
        new ShakeViewController(this).triggerShake();
    }

    public static ShakeDetector getShakeDetector(CShakeView v) {
        return v.shakeDetector;
    }
}
