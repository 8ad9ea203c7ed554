package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;

/**
 * Downloads a picture (through the image loader's caches) and sets it as the target view's
 * background. Failures leave the background as it was: GridItemAdapter passes a drawable name
 * such as "tab_5" when the app has no such drawable.
 */
public final class BackgroundLoadTask extends AsyncTask {
	private Context context;
	private View target;
	private String url;

	public BackgroundLoadTask(Context context, View target, String url) {
		this.context = context;
		this.target = target;
		this.url = url;
	}

	protected final Object doInBackground(Object[] params) {
		try {
			return ImageLoader.fetch(context.getApplicationContext(), url, 0, 0, null, 0);
		} catch (Exception e) {
			AppHelper.logDebug("BackgroundLoadTask", "failed " + url + ": " + e);
			return null;
		}
	}

	protected final void onPostExecute(Object result) {
		if (result != null) {
			target.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) result));
		}
	}
}
