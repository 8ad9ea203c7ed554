/*
 * Shows the server's failure message from a login ApiResult as a long toast; LoginRequestTask
 * posts it because that task runs off the UI thread.
 */
package unnamed;

import android.widget.Toast;

final class LoginErrorToastRunnable implements Runnable {
	private LoginRequestTask owner;
	private ApiResult result;

	LoginErrorToastRunnable(LoginRequestTask owner, ApiResult result) {
		super();
		this.owner = owner;
		this.result = result;
	}

	public final void run() {
		Toast.makeText(this.owner.owner.owner.activity, this.result.status.message,
				Toast.LENGTH_LONG).show();
	}
}
