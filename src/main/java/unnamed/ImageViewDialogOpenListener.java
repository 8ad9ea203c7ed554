/*
 * Click handler that opens the full image viewer, passing the dialog activity's source id as the
 * "SourceID" extra. It then finishes the dialog activity, so the dialog is not left under the
 * viewer.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ImageViewDialogActivity;
import com.valvavex.tshirt.client1572283.ImageViewerActivity;

public final class ImageViewDialogOpenListener implements
		android.view.View.OnClickListener {
	private ImageViewDialogActivity activity;

	public ImageViewDialogOpenListener(
			ImageViewDialogActivity imageviewdialogactivity) {
		activity = imageviewdialogactivity;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(activity, ImageViewerActivity.class);
		intent.putExtra("SourceID", ImageViewDialogActivity.getSourceId(activity));
		activity.startActivity(intent);
		activity.finish();
	}
}
