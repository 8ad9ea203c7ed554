/*
 * StartUpTask posts this Runnable to show the day's notice in a dialog. UpdateClickListener saves
 * the notice as seen and may open its link, while the negative button only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;

import com.valvavex.tshirt.client1572283.R;

final class UpdateNoticeTask implements Runnable {
	
	final StartUpTask task;
	private String message;
	final String url;
	final String notifyId;
	final String checkDate;
	
	UpdateNoticeTask( StartUpTask startuptask, final String url, String message, final String notifyId, String checkDate ) {
		this.task = startuptask;
		this.url = url;
		this.message = message;
		this.notifyId = notifyId;
		this.checkDate = checkDate; // 检测日期
	}

	public final void run() {
		String positiveText = task.activity.getString(R.string.update);
		String negativeText = task.activity.getString(R.string.later);
		// Without a URL the buttons are labeled as not-remind and remind-later instead of update
		// and later; the button listeners stay the same.
		if(this.url.equals("")) {
			positiveText = task.activity.getString(R.string.notremind);
			negativeText = task.activity.getString(R.string.laterremind);
		}
		new AlertDialog.Builder(task.activity)
			.setIcon(R.drawable.icon32x32)
			.setTitle (R.string.notice)
			.setMessage(message)
			.setPositiveButton(positiveText, new UpdateClickListener(this))
			.setNegativeButton(negativeText, new NoOpClickListener(this))
			.show();
	}
}
