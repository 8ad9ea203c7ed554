/*
 * Runs through the activity's handler after a failed full-list fetch. It shows the failure for the
 * returned status, then replaces the list adapter with a single row that shows the status message.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.R;

import java.util.ArrayList;
import java.util.HashMap;

final class FullResultRunnable implements Runnable {
	private FullLoadTask task;
	private ActionData result;
	private String message;

	FullResultRunnable(final FullLoadTask task,
			final ActionData result, final String message) {
		this.task = task;
		this.result = result;
		this.message = message;
	}

	@Override
	public final void run() {

		this.task.activity.showFailure(this.task.activity, this.result);

		final ArrayList list = new ArrayList();
		final HashMap item = new HashMap();
		// The "text" key must match the from-array given to the adapter, or the message will not
		// reach R.id.loadingtext.
		item.put("text", this.message);
		list.add(item);

		final BitmapSimpleAdapter adapter = new BitmapSimpleAdapter(this.task.activity, list,
				R.layout.listresultitem, new String[] { "text" }, new int[] { R.id.loadingtext });
		this.task.activity.listView.setAdapter(adapter);
	}
}
