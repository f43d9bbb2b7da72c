package unnamed;

import android.os.AsyncTask;

import cn.weishequ.client2042837.ImageViewerActivity;

public final class ImageSaveTask extends AsyncTask {
    private ImageViewerActivity activity;
    private String url;

    public ImageSaveTask(ImageViewerActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        throw new UnsupportedOperationException();
    }
}
