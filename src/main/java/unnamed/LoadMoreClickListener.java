/*
 * Turns the simple list's footer row into a loading indicator and fetches the next page on a new
 * thread. TopicClickListener resets page to 1 and passes true to setClearOnLoad; this listener
 * passes false and advances page by one instead.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListActivity;
import com.valvavex.tshirt.client1572283.R;

final class LoadMoreClickListener implements View.OnClickListener
{
	private SimpleListAdapter adpt;

	LoadMoreClickListener(SimpleListAdapter adpt)
	{
	    this.adpt = adpt;
	}

	public final void onClick(View view)
	{
	  	CListActivity.hidePopup(adpt.activity);
		CListActivity.setClearOnLoad((CListActivity)this.adpt.context, false);
		view.findViewById(R.id.title).setVisibility(View.GONE);
		view.findViewById(R.id.summary).setVisibility(View.GONE);
		view.findViewById(R.id.loading).setVisibility(View.VISIBLE);
		// The increment happens before start(), so the new thread sees the new page value.
		this.adpt.activity.page++;
		new Thread(CListActivity.getLoadTask(this.adpt.activity)).start();
        
	}
}
