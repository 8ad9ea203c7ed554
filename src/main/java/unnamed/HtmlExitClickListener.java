/*
 * Dialog button handler that sets RESULT_OK on an HtmlModeActivity, calls
 * MyApplication.instance.exit(), and then ends the process with System.exit(0), so nothing after
 * it runs.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.HtmlModeActivity;
import com.valvavex.tshirt.client1572283.MyApplication;

public final class HtmlExitClickListener implements android.content.DialogInterface.OnClickListener {

	private HtmlModeActivity activity;
	
	public HtmlExitClickListener(HtmlModeActivity htmlModeActivity) {
		activity = htmlModeActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.setResult(Activity.RESULT_OK);
		MyApplication.instance.exit();
		System.exit(0);
	}

}
