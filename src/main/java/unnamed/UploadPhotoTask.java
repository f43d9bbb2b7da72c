package unnamed;

import android.os.AsyncTask;

import cn.weishequ.client2042837.view.WeShopEvaluationView;

public final class UploadPhotoTask extends AsyncTask {
    private WeShopEvaluationView view;
    private int index;

    public UploadPhotoTask(WeShopEvaluationView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        throw new UnsupportedOperationException();
    }
}
