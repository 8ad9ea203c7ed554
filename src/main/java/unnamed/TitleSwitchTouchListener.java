/*
 * On any touch it hides the slide menu and the toolbar and shows the menu and go-back views. It
 * then tracks horizontal movement to decide whether the activity's mainview may take the touch.
 * downX and moveX stay on the owning ContentShowView between events.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ContentShowActivity;

final class TitleSwitchTouchListener implements View.OnTouchListener {
   private ContentShowView owner;

   TitleSwitchTouchListener(ContentShowView owner, ContentShowActivity activity) {
      super();
      this.owner= owner;
   }

   public final boolean onTouch(View view, MotionEvent event) {
     owner.activity.menuBar.hide();
      ContentShowActivity.getToolbar(owner.activity).setVisibility(View.GONE);
      ContentShowActivity.getMenuView(owner.activity).setVisibility(View.VISIBLE);
      ContentShowActivity.getGoBackView(owner.activity).setVisibility(View.VISIBLE);
      switch(event.getAction()) {
      case MotionEvent.ACTION_DOWN:
          owner.downX= event.getX();
          // Focus is requested only when the view does not already hold it.
          if(!view.hasFocus()) {
             view.requestFocus();
          }
          break;
      case MotionEvent.ACTION_UP:
          if(!view.hasFocus()) {
             view.requestFocus();
          }
          break;
      case MotionEvent.ACTION_MOVE:
          owner.moveX= event.getX();
          // the main view may only take the touch when swiping right from the left edge
          if(view.getScrollX() == 0 && owner.downX - owner.moveX < 0.0F) {
             owner.activity.mainview.setTouchable(true);
          } else {
             owner.activity.mainview.setTouchable(false);
          }
          break;
      }

      return false;
   }
}
