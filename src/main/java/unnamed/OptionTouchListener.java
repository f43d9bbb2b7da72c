package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class OptionTouchListener implements View.OnTouchListener {
    private OptionListAdapter adapter;
    private int index;

    public OptionTouchListener(OptionListAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        throw new UnsupportedOperationException();
    }
}
