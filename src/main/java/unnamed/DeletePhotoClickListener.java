/*
 * Removes the photo at a fixed grid position from the adapter. It also drops every uploaded
 * picture with the same path, then refreshes the grid.
 */
package unnamed;

import android.view.View;

import cn.weishequ.client2042837.view.WeShopEvaluationView;

import java.util.ArrayList;

public final class DeletePhotoClickListener implements View.OnClickListener {
    private PhotoSelectAdapter adapter;
    private int position;

    DeletePhotoClickListener(PhotoSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The photo leaves the grid, and its upload the submit.
        PhotoItem photo = adapter.getPhoto(position);
        adapter.getPhotos().remove(position);
        ArrayList<PicList> uploads = WeShopEvaluationView.getUploadedPics(adapter.view);
        // Walking backward keeps the indices valid while removing, so every duplicate path is
        // dropped.
        for (int i = uploads.size() - 1; i >= 0; i--)
            if (uploads.get(i).path.equals(photo.path))
                uploads.remove(i);
        adapter.notifyDataSetChanged();
    }
}
