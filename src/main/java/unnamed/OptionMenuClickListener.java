package unnamed;

import android.view.View;

public final class OptionMenuClickListener implements View.OnClickListener {
    private OptionListAdapter adapter;

    public OptionMenuClickListener(OptionListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        throw new UnsupportedOperationException();
    }
}
