/*
 * Runnable posted from StartUpTask before an icon download; it sets the launch text to the
 * loading-icon string followed by the icon name in quotes and an ellipsis, e.g. ending in
 * "News"... for an icon named News.
 */
package unnamed;

import android.widget.TextView;

import com.valvavex.tshirt.client1572283.R;

final class ShowIconLoadingTextTask implements Runnable {
	private StartUpTask task;
	private String text;
	ShowIconLoadingTextTask( StartUpTask task, String text ) {
		this.task = task;
		this.text = text;
	}
	public final void run() {
		TextView launchText = (TextView) task.activity.findViewById(R.id.launchtxt);
		launchText.setText(task.activity.getString(R.string.loadicon)+"\""+this.text+"\"...");
	}
}
