/*
 * Negative-button handler for the exit prompts. It only sets RESULT_CANCELED on the activity, and
 * the dialog closes itself as AlertDialog buttons do by default.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.HtmlModeActivity;

public final class HtmlCancelClickListener implements android.content.DialogInterface.OnClickListener {

	private HtmlModeActivity activity;
	
	public HtmlCancelClickListener(HtmlModeActivity htmlModeActivity) {
		activity = htmlModeActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.setResult(Activity.RESULT_CANCELED);
	}
}
