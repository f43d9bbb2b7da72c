/*
 * Downloads a picture on AsyncTask's background thread and reports the outcome in a long toast on
 * the UI thread; doInBackground returns the saved file's path or null, and onPostExecute picks the
 * message from that.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import cn.weishequ.client2042837.ImageViewerActivity;
import cn.weishequ.client2042837.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** Saves the viewer's picture into the app's pictures folder, under the last part of its URL, and says where. */
public final class ImageSaveTask extends AsyncTask {
    private ImageViewerActivity activity;
    private String url;

    public ImageSaveTask(ImageViewerActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        try {
            File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), url.substring(url.lastIndexOf('/') + 1));
            InputStream in = new URL(url).openStream();
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
            in.close();
            out.close();
            return file.getPath();
        } catch (IOException e) {
            Logger.error("ZhuiDebug", url, e);
            // null makes onPostExecute show the failure string instead of the saved path.
            return null;
        }
    }

    @Override
    protected final void onPostExecute(Object path) {
        Toast.makeText(activity, path != null ? activity.getString(R.string.image_saved, path) : activity.getString(R.string.image_save_failed), Toast.LENGTH_LONG).show();
    }
}
