package unnamed;

import android.view.View;

public final class OptionShareClickListener implements View.OnClickListener {
    private OptionListAdapter adapter;

    public OptionShareClickListener(OptionListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        throw new UnsupportedOperationException();
    }
}
