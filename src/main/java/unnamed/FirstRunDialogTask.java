/*
 * StartUpTask posts this Runnable when no login string is stored and the AutoReg resource is
 * empty; it shows a dialog whose three buttons lead to login, manual registration or automatic
 * registration.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.tshirt.client1572283.R;

final class FirstRunDialogTask implements Runnable {
	
	/**
	 * Package-visible so the three button listeners can reach the activity through it.
	 */
	final StartUpTask task;

	FirstRunDialogTask( StartUpTask task ) {
		this.task = task;
	}

	public final void run() {
		new AlertDialog.Builder(task.activity)
			.setIcon(R.drawable.icon32x32)
			.setTitle(R.string.prompt)
			.setMessage(task.activity.getString(R.string.FirstStr))
			.setPositiveButton(R.string.login, new LoginClickListener(this))
			.setNeutralButton(R.string.unautoreg, new RegisterClickListener(this))
			.setNegativeButton(R.string.autoreg, new AutoRegClickListener(this))
			.show();
	}
}
