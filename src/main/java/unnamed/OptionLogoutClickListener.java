package unnamed;

import android.view.View;

public final class OptionLogoutClickListener implements View.OnClickListener {
    private OptionListAdapter adapter;

    public OptionLogoutClickListener(OptionListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        throw new UnsupportedOperationException();
    }
}
