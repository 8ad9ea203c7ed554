/*
 * Steps back one page while history holds more than one entry. Example: with sizes 3, 2 and then
 * 1, the first two taps go back and the third finishes the activity.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.ContentShowActivity;

final class HistoryBackOrFinishClickListener implements View.OnClickListener
{
	private ContentShowView owner;

	  HistoryBackOrFinishClickListener(ContentShowView owner, ContentShowActivity activity)
	  {
	    super();
	    this.owner = owner;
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
