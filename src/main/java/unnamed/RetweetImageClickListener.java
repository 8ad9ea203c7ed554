/*
 * Opens ImageViewDialogActivity for the picture inside a retweet block, passing the retweeted
 * item's sourceId, not the outer row's, as the "SourceID" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ImageViewDialogActivity;

final class RetweetImageClickListener implements View.OnClickListener
{
	private WeiboListAdapter adapter;
	private ListItem reTweet;
	
	RetweetImageClickListener(WeiboListAdapter _adapter, ListItem _reTweet)
	{
		adapter = _adapter;
		reTweet = _reTweet;
	}

	@Override
	public final void onClick(View v)
	{
		Intent iDialog = new Intent(adapter.context, ImageViewDialogActivity.class);
		iDialog.putExtra("SourceID", reTweet.sourceId);
		adapter.context.startActivity(iDialog);
	}
}
