/*
 * Shows an alert titled with the prompt string and a single close button; any exception from
 * building or showing it is printed instead of reaching the thread that runs it.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.tshirt.client1572283.CShakeActivity;
import com.valvavex.tshirt.client1572283.R;

public final class ShakeErrorDialogRunnable implements Runnable {

	private CShakeActivity activity;

	public ShakeErrorDialogRunnable(CShakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			new AlertDialog.Builder(activity).setIcon(
					R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(
					R.string.messagestring8).setNegativeButton(R.string.close,
					new NoOpClickListener(this)).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
