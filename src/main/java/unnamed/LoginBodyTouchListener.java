/*
 * Hides the slide menu whenever the login screen body is touched, and returns false so the touch
 * is not consumed and normal handling continues.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.LoginActivity;

final class LoginBodyTouchListener implements View.OnTouchListener {
   private LoginLayout owner;

   LoginBodyTouchListener(LoginLayout owner, LoginActivity activity) {
      super();
      this.owner = owner;
   }

   public final boolean onTouch(View view, MotionEvent event) {
      this.owner.activity.menuBar.hide();
      return false;
   }
}
