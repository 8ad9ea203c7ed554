/*
 * Dialog button handler for the guest prompt that moves from the user info screen to
 * LoginActivity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.valvavex.tshirt.client1572283.LoginActivity;

final class LoginListener implements android.content.DialogInterface.OnClickListener {
    private LogoutClickListener clickListener;

    LoginListener(LogoutClickListener logoutclicklistener) {
        clickListener = logoutclicklistener;
    }

    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setClass(clickListener.userInfoView.activity, LoginActivity.class);
        clickListener.userInfoView.activity.startActivity(intent);
        // Finishing right after startActivity removes the user info screen from the back stack, so
        // leaving the login screen does not return to it.
        clickListener.userInfoView.activity.finish();
    }
}
