/*
 * Shows the failed login's exception message as a long toast on the activity reached through three
 * owner links; it must run on a thread with a Looper.
 */
package unnamed;

import android.widget.Toast;

/**
 * Shows why the login request failed.
 */
final class LoginExceptionToastRunnable implements Runnable {
	private LoginRequestTask owner;
	private Exception e;

	LoginExceptionToastRunnable(LoginRequestTask owner, Exception e) {
		this.owner = owner;
		this.e = e;
	}

	@Override
	public final void run() {
		Toast.makeText(owner.owner.owner.activity, e.getMessage(), Toast.LENGTH_LONG).show();
	}
}
