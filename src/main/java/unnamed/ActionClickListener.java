/*
 * A tap handler that passes the click to the owning ContentShowView's activity, so the reload
 * logic stays in that activity.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.ContentShowActivity;

/**
 * Runs the activity's reloadPage for the current content.
 */
final class ActionClickListener implements View.OnClickListener
{
	private ContentShowView owner;

	  ActionClickListener(ContentShowView owner, ContentShowActivity activity)
	  {
	    super();
	    this.owner = owner;
	  }

	  public final void onClick(View view)
	  {
	    this.owner.activity.reloadPage();
	  }
}
