package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.ContentShowActivity;

/**
 * Goes forward in the page history through the activity's goForward method.
 */
final class ContentForwardClickListener implements View.OnClickListener
{
	 private ContentShowView owner;

	  ContentForwardClickListener(ContentShowView owner, ContentShowActivity activity)
	  {
	    super();
	    this.owner = owner;
	  }

	  public final void onClick(View view)
	  {
	    this.owner.activity.goForward();
	  }
}
