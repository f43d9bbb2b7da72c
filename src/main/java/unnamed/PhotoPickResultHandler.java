/*
 * Handles the photo picker's result for the evaluation view when it arrives with the request code
 * PickPhotosClickListener uses and result code 50000. It stores the returned picture list on the
 * view, then either shows the photo grid or shows the placeholder again. In the grid case it
 * builds a new PhotoSelectAdapter and starts an UploadPhotoTask for each checked photo whose
 * progress is not yet 100.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopEvaluationView;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PhotoPickResultHandler implements ActivityResultListener
{
    private WeShopEvaluationView view;

    public PhotoPickResultHandler(WeShopEvaluationView weShopEvaluationView)
    {
        this.view = weShopEvaluationView;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        if (requestCode == 60234 && resultCode == 50000)
        {
            ArrayList selectedPics = intent.getParcelableArrayListExtra("SelectedPics");
            // A missing SelectedPics extra keeps the list already on the view, so the code below
            // then works on the earlier selection.
            if (selectedPics != null)
            {
                WeShopEvaluationView.setSelectedPics(view, selectedPics);
            }

            // The grid is shown only with two or more entries; zero or one leaves the placeholder
            // visible.
            if (WeShopEvaluationView.getSelectedPics(view).size() > 1)
            {
                WeShopEvaluationView.getPhotoPlaceholder(view).setVisibility(View.GONE);
                WeShopEvaluationView.getPhotoGrid(view).setVisibility(View.VISIBLE);

                WeShopEvaluationView.setPhotoAdapter(view, new PhotoSelectAdapter(view, WeShopEvaluationView.getSelectedPics(view)));
                WeShopEvaluationView.getPhotoGrid(view).setAdapter(WeShopEvaluationView.getPhotoAdapter(view));
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) WeShopEvaluationView.getContentLayout(view).getLayoutParams();
                // Anchors the content layout below the photo column once the grid is shown.
                layoutParams.addRule(RelativeLayout.BELOW, R.id.photo_column);
                WeShopEvaluationView.getContentLayout(view).setLayoutParams(layoutParams);

                // With 4 entries, indices 0 to 2 are checked and the last is skipped. Each checked
                // entry below 100 percent gets an upload task bound to its index.
                for (int i = 0; i < WeShopEvaluationView.getPhotoAdapter(view).getCount() - 1; i++) //-1:-add_pic
                {
                    if (WeShopEvaluationView.getPhotoAdapter(view).getPhoto(i).progress != 100)
                    {
                        UploadPhotoTask task = new UploadPhotoTask(view, i);
                        // executeOnExecutor exists only from API 11. The task's own pool is shut
                        // down once the task is in, so its thread ends with the task.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                        {
                            ThreadPoolExecutor pool = new ThreadPoolExecutor(3, 100, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                            task.executeOnExecutor(pool, new Void[0]);
                            pool.shutdown();
                        }
                        else
                        {
                            task.execute(new Void[0]);
                        }
                    }
                }
            }
            else
            {
                WeShopEvaluationView.getPhotoPlaceholder(view).setVisibility(View.VISIBLE);
                WeShopEvaluationView.getPhotoGrid(view).setVisibility(View.GONE);
            }
        }
    }
}
