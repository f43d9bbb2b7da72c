package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import cn.weishequ.client2042837.main;

import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * 图片获取、处理
 */
public final class ThumbLoadTask extends AsyncTask<String, Integer, Bitmap> {
	/** 当前上下文 */
	private Context context;
	/** 图像视图 */
	private ImageView imageView;
	/** 项目列表 */
	ArrayList items;
	
	/**
	 * The items list is kept so a click on the thumbnail can dispatch its first entry.
	 */
	public ThumbLoadTask(main activity, Context context, ImageView imageView, ArrayList items) {
		owner = activity;
		this.context =  context;
		this.imageView =  imageView;
		this.items = items;
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return loadThumb(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		if (result != null) {
			// 加载显示图像
			imageView.setImageBitmap(result);
			// 内容模式为0时设置图像点击事件
			if (main.getState(owner).layout.mode == 0) {
				imageView.setOnClickListener(new ThumbClickListener(this));
			}
			main.setThumbLoaded(owner, true);
		}
		// Counts down even when the bitmap is null, so a failed load never blocks the latch.
		main.latch().countDown();
	}
	
	/**
	 * @param params 缩略图URL
	 */
	private Bitmap loadThumb(String... params) {
		Bitmap bitmap = null;
		try {
			String url = params[0];
			// The cache file name is derived from a hash of the URL, so the same URL reuses the
			// file.
			String filename = "ZHUI_ICONCACHE_" + DensityUtils.hashKey(url) + ".png";
			if (owner.getFileStreamPath(filename).exists()) {
				// 从本地取缓存图像
				bitmap = BitmapFactory.decodeFile(owner.getFileStreamPath(filename)
						.getAbsolutePath());
			} else {
				// 从网络获取图像
				bitmap = HttpClient.downloadBitmap(context, url);
				// 调整图像大小，并存储到文件
				int oldHeight = bitmap.getHeight();
				int oldWidth = bitmap.getWidth();
				// The scaled width is 60% of the screen width and the height keeps the aspect
				// ratio, e.g. 720 px wide gives 432, and a 200x100 source becomes 432x216.
				int newWidth = owner.getWindowManager().getDefaultDisplay().getWidth() * 60 / 100;
				int newHeight = oldHeight * newWidth / oldWidth;
				Bitmap newbm = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
				// The original bitmap is recycled once the scaled copy exists; a source already at
				// the scaled size comes back as the same bitmap and is kept.
				if (newbm != bitmap)
					bitmap.recycle();
				bitmap = newbm;
				boolean cached = false;
				try (FileOutputStream stream = owner.openFileOutput(filename, Context.MODE_PRIVATE)) {
					cached = bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
				} finally {
					// A cache file that was not written whole is removed, so a later load downloads
					// again.
					if (!cached)
						owner.deleteFile(filename);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	final main owner;

}
