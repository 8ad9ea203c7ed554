/*
 * Click handler that closes the image viewer by finishing its activity.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.ImageViewerActivity;

public final class ImageViewerCloseListener implements
		android.view.View.OnClickListener {
	private ImageViewerActivity activity;

	public ImageViewerCloseListener(ImageViewerActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.finish();
	}
}
