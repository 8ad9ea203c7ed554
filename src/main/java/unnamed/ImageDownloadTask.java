/*
 * Saves a remote image to external storage in the background. The constructor checks that storage
 * is mounted, creates the target folder, builds the save path from the image URL's file name and
 * shows a toast. doInBackground builds the full image request and downloads it to that path.
 * onPostExecute then reports either success with the returned result or a failure. State passes
 * from the background thread to the UI thread through the success and result fields.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.valvavex.tshirt.client1572283.R;

import java.io.File;

public final class ImageDownloadTask extends AsyncTask {
	private Context context;
	/**
	 * Stays null when storage is not mounted, and onPostExecute checks it to avoid a second error
	 * toast.
	 */
	private String savePath;
	private String url;
	private String result;
	private boolean success;

	public ImageDownloadTask(Context context, String imageUrl) {
		success = false;
		this.context = context;
		url = imageUrl;
		// A save path is set only when storage is mounted; otherwise the error toast shows here
		// and savePath stays null.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			String folder = Environment.getExternalStorageDirectory().getPath() + "/Downlaods/";
			(new File(folder)).mkdirs();
			savePath = (new StringBuilder()).append(folder)
					.append(DensityUtil.getFileName(imageUrl)).toString();
			Toast.makeText(context, context.getString(R.string.ready2save), Toast.LENGTH_LONG)
					.show();
			return;
		} else {
			Toast.makeText(context, context.getString(R.string.errorstring8), Toast.LENGTH_LONG).show();
			return;
		}
	}

	protected final Object doInBackground(Object params[]) {
		try {
			// The request is the ImgURL resource, then the image show path, then the image URL
			// appended as given, then the common query from UrlUtil.buildRequestQuery.
			result = HttpHelper.downloadFile(
					context,
					(new StringBuilder())
					.append(context.getString(R.string.ImgURL)).append("/utility/ImageShow.ashx?ShowOrg=1&U=")
									.append(url)
									.append(UrlUtil
											.buildRequestQuery(context)).toString(),
					savePath);
			// Set only when downloadFile returns without throwing. On failure, onPostExecute says the
			// image could not be saved (without storage the constructor has said so already).
			success = true;
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		// The return value mirrors success, but onPostExecute reads the field rather than obj.
		return Boolean.valueOf(success);
	}

	protected final void onPostExecute(Object obj) {
		if (success)
			Toast.makeText(
					context,
					(new StringBuilder()).append(
							context.getString(R.string.messagestring3))
							.append("\uff1a").append(result).toString(), Toast.LENGTH_LONG).show();
		else if (savePath != null)
			Toast.makeText(context, context.getString(R.string.errorstring8), Toast.LENGTH_LONG).show();
		super.onPostExecute(obj);
	}
}
