/*
 * Background task that loads the splash icon bitmap from a URL, shows it in the given image view
 * and releases the activity's load latch. The background step uses a cached PNG in app-private
 * storage when one exists, or else downloads and scales the image and writes it to the cache.
 * onPostExecute sets the image, adds an IconClickListener when the splash clickAction is 0 and
 * marks the splash as shown. It counts down the latch whether or not a bitmap was obtained.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import cn.weishequ.client2042837.HtmlModeActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;

public final class IconLoadTask extends AsyncTask
{
  private Context context;
  private ImageView imageView;
  ArrayList itemList;
  final HtmlModeActivity activity;
  
  @Override
  protected final Object doInBackground(Object[] params)
  {
    // Only the first string parameter is used, as the image URL.
    return loadBitmap((String[])params);
  }
  
  @Override
  protected final void onPostExecute(Object result)
  {
    Bitmap iconBitmap = (Bitmap)result;
    if (iconBitmap != null)
    {
      this.imageView.setImageBitmap(iconBitmap);
      if (this.activity.splashInfo.clickAction == 0)
      {
        this.imageView.setOnClickListener(new IconClickListener(this));
      }
      HtmlModeActivity.setSplashShown(this.activity, true);
    }
    HtmlModeActivity.getLoadLatch().countDown();
  }
  
  public IconLoadTask(HtmlModeActivity activity, Context context, ImageView imageView, ArrayList items)
  {
	super();
    this.activity = activity;
    this.context = context;
    this.imageView = imageView;
    this.itemList = items;
  }
  
  // Loads the image from the local cache, or downloads, scales to 60% of the screen width and caches it
  private Bitmap loadBitmap(String... urls)
  {
    Bitmap bitmap = null;
    try
    {
      String url = urls[0];
      // The cache name comes from a hash of the URL, so each URL gets its own file and a repeated
      // URL reuses it.
      String cacheName = "ZHUI_ICONCACHE_" + DensityUtils.hashKey(url) + ".png";
      if (this.activity.getFileStreamPath(cacheName).exists()) {
        bitmap = BitmapFactory.decodeFile(this.activity.getFileStreamPath(cacheName).getAbsolutePath());
      }
      else
      {
        Bitmap rawBitmap = HttpClient.downloadBitmap(this.context, url);
        int rawHeight = rawBitmap.getHeight();
        int rawWidth = rawBitmap.getWidth();
        // Example: on a 720-pixel-wide display the target width is 43200 / 100 = 432, and a
        // 200x100 source gets a height of 100 * 432 / 200 = 216, which keeps the aspect ratio.
        int targetWidth = this.activity.getWindowManager().getDefaultDisplay().getWidth() * 60 / 100;
        int targetHeight = rawHeight * targetWidth / rawWidth;
        bitmap = Bitmap.createScaledBitmap(rawBitmap, targetWidth, targetHeight, true);
        // A source already at the scaled size comes back as the same bitmap and is kept.
        if (bitmap != rawBitmap)
          rawBitmap.recycle();
        boolean cached = false;
        try (FileOutputStream out = this.activity.openFileOutput(cacheName, Context.MODE_PRIVATE)) {
          cached = bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
        } finally {
          // A cache file that was not written whole is removed, so a later load downloads again.
          if (!cached)
            this.activity.deleteFile(cacheName);
        }
      }
    }
    catch (Exception e)
    {
      // Any exception is logged, and the bitmap assigned so far, or null, is returned. A null
      // result makes onPostExecute skip the image but still release the latch.
      e.printStackTrace();
    }
    return bitmap;
  }
}
