/*
 * Menu button handler for the user info screen that toggles UserInfoActivity's menu bar between
 * shown and hidden on each tap.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.UserInfoActivity;

final class UserInfoMenuClickListener implements android.view.View.OnClickListener {
    private UserInfoView userInfoView;

    UserInfoMenuClickListener(UserInfoView userinfoview, UserInfoActivity userinfoactivity) {
        userInfoView = userinfoview;
    }

    public final void onClick(View view) {
        userInfoView.activity.menuBar.toggle();
    }
}
