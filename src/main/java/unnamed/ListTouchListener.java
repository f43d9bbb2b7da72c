package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ListTouchListener implements View.OnTouchListener {
    private ListItemAdapter adapter;

    public ListTouchListener(ListItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        throw new UnsupportedOperationException();
    }
}
