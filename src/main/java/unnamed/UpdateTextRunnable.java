/*
 * Reports a failed gallery fetch by passing the returned status to the activity's showFailure.
 * LoadTask posts it when the response status is not successful.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

final class UpdateTextRunnable implements Runnable {

	private ActionData result;
	private String message;

	private LoadTask task;

	UpdateTextRunnable(LoadTask task, ActionData result,
			String message) {
		this.task = task;
		this.result = result;
		this.message = message;
	}

	@Override
	public final void run() {

		this.task.activity.showFailure(this.task.activity, this.result);

		final ArrayList list = new ArrayList();
		final HashMap item = new HashMap();
		item.put("text", this.message);
		list.add(item);
	}
}
