package unnamed;

import android.view.View;

public final class DeletePhotoClickListener implements View.OnClickListener {
    private PhotoSelectAdapter adapter;
    private int position;

    DeletePhotoClickListener(PhotoSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        throw new UnsupportedOperationException();
    }
}
