package unnamed;

import android.view.View;

public final class ActivityHolder implements View.OnClickListener {
    final OptionListAdapter owner;

    public ActivityHolder(OptionListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        throw new UnsupportedOperationException();
    }
}
