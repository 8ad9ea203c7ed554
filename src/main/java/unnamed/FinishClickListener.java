/*
 * Closes the content screen: a tap calls finish on the activity behind the owning ContentShowView.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.ContentShowActivity;

final class FinishClickListener implements View.OnClickListener
{
	private ContentShowView owner;

	  FinishClickListener(ContentShowView owner, ContentShowActivity activity)
	  {
	    super();
	    this.owner= owner;
	  }

	  public final void onClick(View view)
	  {
	    this.owner.activity.finish();
	  }
}
