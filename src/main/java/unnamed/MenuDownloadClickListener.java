/*
 * Save-row handler that starts a new image download task for the viewer's current image URL. Each
 * click runs its own task.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.ImageViewerActivity;

final class MenuDownloadClickListener implements
		android.view.View.OnClickListener {
	private ImageViewerMenuAdapter adapter;

	MenuDownloadClickListener(ImageViewerMenuAdapter imageviewermenuadapter) {
		adapter = imageviewermenuadapter;
	}

	public final void onClick(View view) {
		(new ImageDownloadTask(adapter.activity, ImageViewerActivity
				.getImageUrl(adapter.activity))).execute(new Object[0]);
	}
}
