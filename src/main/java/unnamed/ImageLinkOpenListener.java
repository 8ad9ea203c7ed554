/*
 * Dialog click handler that opens ImageViewerActivity for one source. The source id given at
 * construction goes in the "SourceID" string extra, and the dialog and button index are ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.valvavex.tshirt.client1572283.ImageViewerActivity;

public final class ImageLinkOpenListener implements DialogInterface.OnClickListener {
	private Activity activity;
	private String sourceId;
	
	public ImageLinkOpenListener(Activity activity, String sourceId) {
		this.activity = activity;
		this.sourceId = sourceId;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, ImageViewerActivity.class);
		intent.putExtra("SourceID", sourceId);
		activity.startActivity(intent);
	}
}
