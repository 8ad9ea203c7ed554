package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads pictures for the adapters' image views off the UI thread, through a memory cache and a
 * file cache in the app's cache directory, and sets them on the UI thread.
 */
public final class ImageLoader {
	private static final LruCache<String, Bitmap> memory = new LruCache<String, Bitmap>(
			(int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};
	private static final ExecutorService workers = Executors.newFixedThreadPool(3);

	/** The url each view waits for; a recycled view only takes the picture of its latest url. */
	private final Map<ImageView, String> pending = new WeakHashMap<ImageView, String>();
	private final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Shows placeholder (when not null) until the picture of url arrives, then sets it on view.
	 * width and height above 0 scale the picture to that size; type and flag ("png", 1 from the
	 * icon calls, null and 0 elsewhere) name the kind of the cached copy: flag 1 stores it with
	 * type as its file extension.
	 */
	public void loadImage(Context context, final String url, final ImageView view, Bitmap placeholder, final int width,
			final int height, final String type, final int flag) {
		final String key = url + "|" + width + "x" + height;
		Bitmap cached = memory.get(key);
		synchronized (pending) {
			pending.put(view, key);
		}
		if (cached != null) {
			view.setImageBitmap(cached);
			return;
		}
		if (placeholder != null) {
			view.setImageBitmap(placeholder);
		}
		final Context appContext = context.getApplicationContext();
		workers.execute(new Runnable() {
			public void run() {
				final Bitmap bitmap;
				try {
					bitmap = fetch(appContext, url, width, height, type, flag);
				} catch (Exception e) {
					AppHelper.logDebug("ImageLoader", "failed " + url + ": " + e);
					return;
				}
				handler.post(new Runnable() {
					public void run() {
						synchronized (pending) {
							if (!key.equals(pending.get(view))) {
								return;
							}
							pending.remove(view);
						}
						view.setImageBitmap(bitmap);
					}
				});
			}
		});
	}

	/**
	 * The picture of url from the memory cache, the file cache or the network (saved to the file
	 * cache as it was sent), scaled when width and height are above 0. Runs off the UI thread.
	 */
	static Bitmap fetch(Context context, String url, int width, int height, String type, int flag) throws IOException {
		String key = url + "|" + width + "x" + height;
		Bitmap bitmap = memory.get(key);
		if (bitmap != null) {
			return bitmap;
		}
		File file = new File(context.getCacheDir(), "img_" + DensityUtil.hash(url)
				+ (flag == 1 && type != null ? "." + type : ""));
		if (file.exists()) {
			bitmap = BitmapFactory.decodeFile(file.getPath());
		}
		if (bitmap == null) {
			HttpHelper.downloadFile(context, url, file.getPath());
			bitmap = BitmapFactory.decodeFile(file.getPath());
			if (bitmap == null) {
				file.delete();
				throw new IOException("not a picture: " + url);
			}
		}
		if (width > 0 && height > 0) {
			bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
		}
		memory.put(key, bitmap);
		return bitmap;
	}
}
