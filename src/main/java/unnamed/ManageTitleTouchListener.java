/*
 * Hides the slide menu when the account management title bar is touched; the false return lets the
 * title bar's other handling of the event go on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ManageAccountActivity;

final class ManageTitleTouchListener implements View.OnTouchListener {
   private ManageAccountLayout owner;

   ManageTitleTouchListener(ManageAccountLayout owner, ManageAccountActivity activity) {
      super();
      this.owner = owner;
   }

   public final boolean onTouch(View view, MotionEvent event) {
      this.owner.activity.menuBar.hide();
      return false;
   }
}
