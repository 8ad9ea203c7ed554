/*
 * Touch handler on the user info body that hides the activity's menu bar and returns false, so the
 * touch still reaches normal view handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.UserInfoActivity;

final class UserInfoBodyTouchListener implements android.view.View.OnTouchListener {
    private UserInfoView userInfoView;

    UserInfoBodyTouchListener(UserInfoView userinfoview, UserInfoActivity userinfoactivity) {
        userInfoView = userinfoview;
    }

    public final boolean onTouch(View view, MotionEvent motionevent) {
        userInfoView.activity.menuBar.hide();
        return false;
    }
}
