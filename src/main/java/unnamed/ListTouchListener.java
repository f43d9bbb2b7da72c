package unnamed;

import cn.weishequ.client2042837.R;

import android.view.MotionEvent;
import android.view.View;

public final class ListTouchListener implements View.OnTouchListener {
    private ListItemAdapter adapter;

    public ListTouchListener(ListItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // the row is highlighted while pressed; the click still goes to the row
        view.setBackgroundColor(view.getResources().getColor(event.getAction() == MotionEvent.ACTION_DOWN ? R.color.list_item_pressed : R.color.white));
        return false;
    }
}
