/*
 * Shows pictures in ImageViews. A cached URL is shown at once; otherwise an optional placeholder
 * is shown, and a new thread loads the picture, caches it and posts it to the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ImageLoader {
    // Loaded pictures, so that a view bound again (an adapter's getView) shows its picture at once.
    private static final Map<String, Bitmap> CACHE = new ConcurrentHashMap<String, Bitmap>();

    public void displayImage(Context context, String url, ImageView view, int width, int height, Object listener, int flag) {
        displayImage(context, url, view, null, width, height, listener, flag);
    }

    public void displayImage(final Context context, final String url, final ImageView view, Bitmap defaultImage, int width, int height, Object listener, int flag) {
        // The URL is the cache key, so it must not be null, since ConcurrentHashMap rejects null
        // keys.
        if (CACHE.containsKey(url)) {
            view.setImageBitmap(CACHE.get(url));
            return;
        }
        if (defaultImage != null)
            view.setImageBitmap(defaultImage);
        new Thread(() -> {
            try {
                // Any URL starting with "http", https included, is downloaded; anything else is
                // read as a local file path.
                Bitmap bitmap = url.startsWith("http") ? HttpClient.downloadBitmap(context, url) : BitmapFactory.decodeFile(url);
                if (bitmap != null) {
                    CACHE.put(url, bitmap);
                    // post runs the update on the UI thread, because views may not be touched from
                    // this worker thread.
                    view.post(() -> view.setImageBitmap(bitmap));
                }
            } catch (IOException e) {
                Logger.error("ZhuiDebug", url, e);
            }
        }).start();
    }
}
