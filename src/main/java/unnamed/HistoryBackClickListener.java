/*
 * Back button for the content screen. It steps back through the activity's page history and closes
 * the screen when the history holds one entry or none, because then there is no earlier page.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.ContentShowActivity;

final class HistoryBackClickListener implements View.OnClickListener
{
	private ContentShowView owner;

	  HistoryBackClickListener(ContentShowView owner, ContentShowActivity activity)
	  {
	    super();
	    this.owner= owner;
	  }

	  public final void onClick(View view)
	  {
	    if (this.owner.activity.history.size() > 1)
	    {
	      this.owner.activity.goBack();
	      return;
	    }
	    this.owner.activity.finish();
	  }
}
