/*
 * Logs in off the UI thread. It builds the UserLogin URL from the API base, the encoded user name
 * and password, and the common query, then parses the reply into an ApiResult. On success it
 * stores the login string and user name, then finishes the activity with RESULT_OK. A failed
 * status, or any exception, instead posts a toast runnable to the activity's handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.valvavex.tshirt.client1572283.LoginActivity;

import java.net.URLEncoder;

final class LoginRequestTask implements Runnable {
	final LoginSubmitClickListener owner;
	private String username;
	private String password;

	LoginRequestTask(LoginSubmitClickListener owner, final String username, final String password) {
		super();
		this.owner = owner;
		this.username = username;
		this.password = password;
	}

	public final void run() {
		try {
			LoginActivity activity = this.owner.owner.activity;
			String user = this.username;
			String pass = this.password;
			String baseUrl = UrlUtil.resolveApiUrl(activity, "");
			// Encoding keeps the values from breaking the query: the user name a b becomes a+b and
			// the password x&y becomes x%26y.
			String url = (new StringBuilder(String.valueOf(baseUrl))).append(
					"/passport/UserLogin.").append(UrlUtil.format).append("?u=")
					.append(URLEncoder.encode(user))
					.append("&p=").append(URLEncoder.encode(pass))
					.append(UrlUtil.buildRequestQuery(activity)).toString();

			ApiResult result = new ApiResult(HttpHelper.request(activity, url, 0, false, true));
			if (result.status.success) {
				UrlUtil.loginInfo = result.loginStr;
				SharedPreferences.Editor editor = this.owner.owner.activity.getSharedPreferences(
						"login", Context.MODE_PRIVATE).edit();
				editor.putString("loginstr", result.loginStr);
				editor.putString("username", this.username);
				// The password key is stored as an empty string, so only the login string and user
				// name keep real values.
				editor.putString("password", "");
				editor.commit();
				// Tells the caller the login succeeded.
				this.owner.owner.activity.setResult(Activity.RESULT_OK);
				this.owner.owner.activity.finish();
			} else {
				LoginActivity.getHandler(this.owner.owner.activity).post(
						new LoginErrorToastRunnable(this, result));
			}
		} catch (final Exception exception) {
			LoginActivity.getHandler(this.owner.owner.activity).post(new LoginExceptionToastRunnable(this, exception));
		}
	}
}
