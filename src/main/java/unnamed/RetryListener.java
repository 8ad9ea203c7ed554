/*
 * Retry button of the load error dialog. It shows the progress dialog again and starts a fresh
 * loader thread for the same activity, repeating the whole load.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.ActionActivity;

/**
 * 重试动作
 */
final class RetryListener implements DialogInterface.OnClickListener {

	private ErrorDialogTask owner;

	RetryListener(final ErrorDialogTask owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		this.owner.loader.activity.progressDialog.show();
		new Thread(ActionActivity.createLoader(this.owner.loader.activity)).start();
	}
}
