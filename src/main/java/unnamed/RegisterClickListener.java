/*
 * Neutral button of the first-run dialog, which opens RegActivity for a result with request code
 * 1, the same request code the login button uses.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.valvavex.tshirt.client1572283.RegActivity;

final class RegisterClickListener implements DialogInterface.OnClickListener {
	
	private FirstRunDialogTask dialogTask;

	RegisterClickListener( FirstRunDialogTask dialogTask ) {
		this.dialogTask = dialogTask;
	}
	
	public final void onClick( DialogInterface dialog, int whichButton ) {
		Intent intent = new Intent();
		intent.setClass(dialogTask.task.activity, RegActivity.class);
		dialogTask.task.activity.startActivityForResult(intent, 1);
	}
}
