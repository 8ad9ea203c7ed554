/*
 * Runnable posted at the start of StartUpTask.run so that the launch text view is changed through
 * the activity's handler rather than directly from the running task.
 */
package unnamed;

import android.widget.TextView;

import com.valvavex.tshirt.client1572283.R;

final class ShowLoadingTextTask implements Runnable {
	private StartUpTask task;
	ShowLoadingTextTask( StartUpTask task ) {
		this.task = task;
	}
	public final void run() {
		TextView launchText = (TextView) task.activity.findViewById(R.id.launchtxt);
		launchText.setText(R.string.loadingstring1);
	}
}
