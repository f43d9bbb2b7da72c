/*
 * Loads the splash image off the UI thread and then shows it. doInBackground takes the first URL.
 * If a cached PNG for that URL is in app-private storage it decodes that file; otherwise it
 * downloads the image, scales it to 60% of the display width and writes the result to the cache.
 * onPostExecute runs on the UI thread: it puts a non-null bitmap into the image view, adds a click
 * listener in image mode 0 and marks the image as loaded. It counts the image latch down whether
 * or not a bitmap was produced.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import cn.weishequ.client2042837.PhoneGap;

import java.io.FileOutputStream;
import java.util.ArrayList;

public final class ImageLoadTask extends AsyncTask {
    final PhoneGap gap;
    private Context context;
	private ImageView imageView;
    /**
     * Action items passed in by the caller; ImageClickListener dispatches the first one.
     */
    ArrayList items;

    protected final Object doInBackground(Object aobj[]) {
        return loadBitmap((String[])aobj);
    }

    protected final void onPostExecute(Object obj) {
        Bitmap bitmap = (Bitmap)obj;
        if(bitmap != null) {
            imageView.setImageBitmap(bitmap);
            if(gap.splashConfig.imageMode == 0) {
            	imageView.setOnClickListener(new ImageClickListener(this));
            }
            PhoneGap.setSplashImageLoaded(gap, true);
        }
        PhoneGap.getImageLatch().countDown();
    }

    public ImageLoadTask(PhoneGap phonegap, Context context1,
        ImageView imageview, ArrayList arraylist) {
        super();
        gap = phonegap;
        context = context1;
        imageView = imageview;
        items = arraylist;
    }

    private Bitmap loadBitmap(String... as) {
    	Bitmap bitmap = null;
        try {
            String url = as[0];
            // The file name comes from a hash of the URL, so each URL maps to one cache file and a
            // repeat load reads from disk.
            String filename = (new StringBuilder()).append("ZHUI_ICONCACHE_")
                .append(DensityUtils.hashKey(url)).append(".png").toString();
            if(gap.getFileStreamPath(filename).exists()) {
                bitmap = BitmapFactory.decodeFile(gap
                    .getFileStreamPath(filename).getAbsolutePath());
            }else{
            	Bitmap bitmap1 = HttpClient.downloadBitmap(context, url);
            	int height = bitmap1.getHeight();
            	int width = bitmap1.getWidth();
            	// The width uses integer math. For example, a display 1080 wide gives 648, and a
            	// 400x300 source scales to 648x486, because 300*648/400 = 486, which keeps the
            	// aspect ratio.
            	int width2 = (60 * gap.getWindowManager()
                    .getDefaultDisplay().getWidth()) / 100;
                bitmap = Bitmap.createScaledBitmap(bitmap1, width2, (height * width2) / width, true);
                // A source already at the scaled size comes back as the same bitmap and is kept.
                if(bitmap != bitmap1)
                    bitmap1.recycle();
                boolean cached = false;
                try (FileOutputStream fileoutputstream = gap.openFileOutput(filename, Context.MODE_PRIVATE)) {
                    cached = bitmap.compress(Bitmap.CompressFormat.PNG, 90,
                        fileoutputstream);
                } finally {
                    // A cache file that was not written whole is removed, so a later load downloads again.
                    if (!cached)
                        gap.deleteFile(filename);
                }
            }
        }
        catch(Exception exception) {
            // Any failure, including a failed download, is logged, and the bitmap set so far is
            // returned, which may be null.
            exception.printStackTrace();
        }
        return bitmap;
    }
}
