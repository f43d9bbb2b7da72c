package unnamed;

import android.os.AsyncTask;

import cn.weishequ.client2042837.BaseActivity;

public final class DataLoadTask extends AsyncTask {
    private BaseActivity activity;

    public DataLoadTask(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        throw new UnsupportedOperationException();
    }
}
