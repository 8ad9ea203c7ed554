/*
 * Click handler for the logout/register text on the user info screen. It chooses between two
 * dialogs using the stored login string captured when it was built. A non-empty string gives a
 * confirm/cancel dialog whose positive button runs LogoutConfirmListener. An empty one offers
 * login, manual registration and auto-registration. The dialog listeners all reach the activity
 * through this object's userInfoView field.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.UserInfoActivity;

final class LogoutClickListener implements android.view.View.OnClickListener {
    final UserInfoView userInfoView;
    /**
     * Snapshot taken when UserInfoView was built; later preference changes are only seen by a
     * listener created afterwards.
     */
    private String loginStr;

    LogoutClickListener(UserInfoView userinfoview, UserInfoActivity userinfoactivity, String loginstr) {
    	super();
        userInfoView = userinfoview;
        loginStr = loginstr;
    }

    public final void onClick(View view) {
        if (!loginStr.equals("")) {
        	AlertDialog.Builder builder = new AlertDialog.Builder(userInfoView.activity);
            builder.setIcon(R.drawable.icon32x32);
            builder.setTitle(R.string.prompt);
            builder.setMessage(R.string.warnstring8);
            builder.setPositiveButton(R.string.ensure, new LogoutConfirmListener(this));
            builder.setNegativeButton(R.string.cancel, new NoOpClickListener(this));
            builder.show();
        } else {
            AlertDialog.Builder guestBuilder = new AlertDialog.Builder(userInfoView.activity);
            guestBuilder.setIcon(R.drawable.icon32x32);
            guestBuilder.setTitle(R.string.prompt);
            guestBuilder.setMessage(userInfoView.activity.getString(R.string.FirstStr));
            guestBuilder.setPositiveButton(R.string.login, new LoginListener(this));
            guestBuilder.setNeutralButton(R.string.unautoreg, new UnautoRegisterListener(this));
            guestBuilder.setNegativeButton(R.string.autoreg, new AutoRegisterListener(this));
            guestBuilder.show();
        }
    }
}
