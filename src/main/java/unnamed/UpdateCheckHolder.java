package unnamed;

import android.view.View;

public final class UpdateCheckHolder implements View.OnClickListener {
    final OptionListAdapter adapter;

    public UpdateCheckHolder(OptionListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        throw new UnsupportedOperationException();
    }
}
