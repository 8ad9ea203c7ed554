/*
 * Dialog button handler that shuts the application down: it sets RESULT_OK on the activity held by
 * the drag listener, calls the application-wide exit, then ends the process.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.MyApplication;

final class ExitConfirmListener implements DialogInterface.OnClickListener {
	private HtmlDragTouchListener listener;

	ExitConfirmListener(HtmlDragTouchListener listener) {
		this.listener = listener;
	}

	public final void onClick(DialogInterface dialog, int which) {
		listener.activity.setResult(Activity.RESULT_OK);
		MyApplication.instance.exit();
		System.exit(0);
	}
}
