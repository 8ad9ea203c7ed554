/*
 * Hides the slide menu when the content area it is attached to is touched, and returns false so
 * scrolling and clicks still happen.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ContentShowActivity;

final class MenuHideTouchListener implements View.OnTouchListener {
   private ContentShowView owner;

   MenuHideTouchListener(ContentShowView owner, ContentShowActivity activity) {
      super();
      this.owner = owner;
   }

   public final boolean onTouch(View view, MotionEvent event) {
      owner.activity.menuBar.hide();
      return false;
   }
}
