package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.ContentShowActivity;

/**
 * Goes forward: the activity's refresh method opens the next page of its forward history.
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
	    this.owner.activity.refresh();
	  }
}
