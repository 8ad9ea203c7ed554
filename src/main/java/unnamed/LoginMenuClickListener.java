/*
 * Menu button of the login screen: each tap calls toggle on the activity's menuBar.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.LoginActivity;

final class LoginMenuClickListener implements View.OnClickListener {
	 private LoginLayout owner;

	  LoginMenuClickListener(LoginLayout owner, LoginActivity activity)
	  {
	    super();
	    this.owner = owner;
	  }

	  public final void onClick(View view)
	  {
	    this.owner.activity.menuBar.toggle();
	  }
}
