/*
 * Menu button of the content screen: each tap calls toggle on the activity's menuBar.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.ContentShowActivity;

final class MenuToggleClickListener implements View.OnClickListener
{
	  private ContentShowView owner;

	  MenuToggleClickListener(ContentShowView owner, ContentShowActivity activity)
	  {
	    super();
	    this.owner= owner;
	  }

	  public final void onClick(View view)
	  {
	    this.owner.activity.menuBar.toggle();
	  }
}
