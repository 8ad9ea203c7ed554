/*
 * Hides the slide menu whenever the login title bar is touched; returning false lets the title
 * bar's other handling of the touch go on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.LoginActivity;

final class LoginTitleTouchListener implements View.OnTouchListener {
   private LoginLayout owner;

   LoginTitleTouchListener(LoginLayout owner, LoginActivity activity) {
      super();
      this.owner = owner;
   }

   public final boolean onTouch(View view, MotionEvent event) {
      this.owner.activity.menuBar.hide();
      return false;
   }
}
