package unnamed;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    final OptionListAdapter owner;

    public AboutClickListener(OptionListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        throw new UnsupportedOperationException();
    }
}
