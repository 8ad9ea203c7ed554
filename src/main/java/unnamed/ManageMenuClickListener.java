/*
 * Menu button of the account management screen: every tap calls toggle on the activity's menuBar.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.ManageAccountActivity;

final class ManageMenuClickListener implements View.OnClickListener {
   private ManageAccountLayout owner;

   ManageMenuClickListener(ManageAccountLayout owner, ManageAccountActivity activity) {
      super();
      this.owner = owner;
   }

   public final void onClick(View view) {
      this.owner.activity.menuBar.toggle();
   }
}
