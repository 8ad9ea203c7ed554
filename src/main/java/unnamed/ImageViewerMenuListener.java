/*
 * Click handler that toggles the image viewer's menu bar open or closed.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.ImageViewerActivity;

public final class ImageViewerMenuListener implements
		android.view.View.OnClickListener {
	private ImageViewerActivity activity;

	public ImageViewerMenuListener(ImageViewerActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.menuBar.toggle();
	}
}
