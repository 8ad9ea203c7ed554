/*
 * Sends a username change to the server on a background thread, using the password and new name
 * typed into the ConfirmClickListener's fields. The reply is parsed into an ApiResult and its
 * message is posted to the activity's handler for display. On success the returned login string is
 * kept in UrlUtil.loginInfo and saved with the new name in the "login" preferences, and the
 * activity is closed.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvavex.tshirt.client1572283.ChangeUsernameActivity;

import java.net.URLEncoder;

final class ChangeUsernameTask implements Runnable {
	final ConfirmClickListener listener; 
	
	ChangeUsernameTask(ConfirmClickListener listener) {
		this.listener = listener;
	}
	public final void run() {
		try {
			final String password = listener.passwordField.getText().toString();
			final String newName = listener.nameField.getText().toString();
			ChangeUsernameActivity activity=listener.view.activity;
			String getUrl = UrlUtil.resolveApiUrl(activity, "") + "/passport/UserNameEdit." + UrlUtil.format + "?"
					+ "PassWord=" + URLEncoder.encode(password) 
					+ "&NewUserName=" + URLEncoder.encode(newName) 
					+ UrlUtil.buildRequestQuery(activity);
			String outStr = HttpHelper.request(activity, getUrl, 0, false, true);
			final ApiResult result = new ApiResult(outStr);
			final String msg = result.status.message;
			ChangeUsernameActivity.getHandler(listener.view.activity).post(new ShowResultTask(this, msg));
			if (result.status.success) {
				UrlUtil.loginInfo = result.loginStr;
				SharedPreferences settings = listener.view.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				editor.putString("loginstr",result.loginStr);
				editor.putString("username",newName);
				editor.commit();
				listener.view.activity.finish();
			}
		} catch (Exception e) {
			// Any failure, whether in the request or in parsing the reply, is shown through
			// ShowErrorTask on the handler, and nothing is saved.
			ChangeUsernameActivity.getHandler(listener.view.activity).post(new ShowErrorTask(this, e));
		}
	}
}
