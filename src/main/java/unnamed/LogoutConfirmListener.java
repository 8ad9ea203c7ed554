/*
 * Logs out once the user confirms. It clears the in-memory login string and the stored login,
 * username and password, and reports result 1 to the caller. It then resets TSID and haveSend
 * through PrefsEditor and closes the user info screen.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class LogoutConfirmListener implements android.content.DialogInterface.OnClickListener {
    private LogoutClickListener clickListener;

    LogoutConfirmListener(LogoutClickListener logoutclicklistener) {
        clickListener = logoutclicklistener;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // Cleared first so anything reading UrlUtil.loginInfo sees the logged-out state before the
        // preferences are rewritten.
        UrlUtil.loginInfo = "";
        SharedPreferences sharedpreferences = clickListener.userInfoView.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("loginstr", "");
        editor.putString("username", "");
        editor.putString("password", "");
        // commit writes synchronously, so the cleared values are stored before finish runs.
        editor.commit();
        clickListener.userInfoView.activity.setResult(1);
        SharedPreferences appPreferences = clickListener.userInfoView.activity.getBaseContext().getSharedPreferences("com.valvavex.tshirt.client1572283_preferences", Context.MODE_PRIVATE);
        PrefsEditor prefseditor = new PrefsEditor(appPreferences);
        prefseditor.putString("TSID", "");
        prefseditor.putBoolean("haveSend", false);
        clickListener.userInfoView.activity.finish();
    }
}
