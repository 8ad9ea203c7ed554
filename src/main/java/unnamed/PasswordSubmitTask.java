/*
 * Background job that sends a password change and reports back through the activity's Handler. It
 * reads both fields, builds the UserPswEdit URL with the encoded passwords plus the shared request
 * query, and wraps the reply in an ApiResult. The server's message is posted for display; on
 * success the saved login password is blanked and the activity finishes. Any exception posts an
 * error runnable instead.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvavex.tshirt.client1572283.ChangePasswordActivity;

import java.net.URLEncoder;

final class PasswordSubmitTask implements Runnable {

	final PasswordSubmitClickListener listener;

	PasswordSubmitTask(PasswordSubmitClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		try {
			String oldPwd = this.listener.oldPassword.getText().toString();
			String newPwd = this.listener.newPassword.getText().toString();
			ChangePasswordActivity oActivity = this.listener.layoutView.activity;
			// URLEncoder.encode turns characters such as & or spaces in a password into escapes,
			// so they cannot split the query string.
			String sUrl = UrlUtil.resolveApiUrl(oActivity, "")
					+ "/passport/UserPswEdit." + UrlUtil.format
					+ "?OldPassWord=" + URLEncoder.encode(oldPwd)
					+ "&NewPassWord=" + URLEncoder.encode(newPwd)
					+ UrlUtil.buildRequestQuery(oActivity);

			ApiResult result = new ApiResult(HttpHelper.request(oActivity, sUrl, 0, false, true));

			ChangePasswordActivity.getHandler(this.listener.layoutView.activity)
					.post(new PasswordSubmitResultRunnable(this, result.status.message));

			if (result.status.success) {
				SharedPreferences settings = this.listener.layoutView.activity
						.getSharedPreferences("login", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				editor.putString("password", "");
				editor.commit();
				this.listener.layoutView.activity.finish();
			}
		} catch (Exception e) {
			ChangePasswordActivity.getHandler(this.listener.layoutView.activity)
					.post(new PasswordSubmitErrorRunnable(this, e));
		}
	}
}
