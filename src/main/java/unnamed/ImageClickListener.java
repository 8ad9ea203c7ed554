/*
 * Opens ImageViewDialogActivity for the picture of one post row, passing that row's sourceId as
 * the "SourceID" extra; the item is fixed when WeiboListAdapter binds the row.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ImageViewDialogActivity;

final class ImageClickListener implements View.OnClickListener
{
	private WeiboListAdapter adapter;
	private ListItem item;
	
	ImageClickListener(WeiboListAdapter _adapter, ListItem _item)
	{
		adapter = _adapter;
		item = _item;
	}

	@Override
	public final void onClick(View v)
	{
		Intent iDialog = new Intent(adapter.context, ImageViewDialogActivity.class);
		iDialog.putExtra("SourceID", item.sourceId);
		adapter.context.startActivity(iDialog);
	}
}
