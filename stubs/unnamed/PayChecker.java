// Stand-in for the outside payment app's pay call (Alipay's secure-pay checkPay), which no registry
// serves. It accepts the order and answers unpaid, as the user cancelling: it posts
// "resultStatus={6001};memo={};result={}" as Message(what) to the callback, as the payment app
// replies. Only a test's own call to setAnswer may set another reply.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

public final class PayChecker {
	private static final String UNPAID = "resultStatus={6001};memo={};result={}";
	private static String answer = UNPAID;

	/** For tests only: the reply text the next payments get; null restores the unpaid reply. */
	public static void setAnswer(String reply) {
		answer = reply == null ? UNPAID : reply;
	}

	public PayChecker() {
	}

	public boolean checkPay(String payData, Handler callback, int what, Activity activity) {
		Message.obtain(callback, what, answer).sendToTarget();
		return true;
	}
}
