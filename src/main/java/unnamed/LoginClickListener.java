/*
 * Positive button of the first-run dialog, which opens LoginActivity with startActivityForResult
 * and request code 1, so the outcome comes back to the activity's onActivityResult.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.valvavex.tshirt.client1572283.LoginActivity;

final class LoginClickListener implements DialogInterface.OnClickListener {
	
	private FirstRunDialogTask dialogTask;

	LoginClickListener( FirstRunDialogTask dialogTask ) {
		this.dialogTask = dialogTask;
	}
	
	public final void onClick( DialogInterface dialog, int whichButton ) {
		Intent intent = new Intent();
		intent.setClass(dialogTask.task.activity, LoginActivity.class);
		dialogTask.task.activity.startActivityForResult(intent, 1);
	}
}
