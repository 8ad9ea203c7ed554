/*
 * Loads the next page of groups: a click replaces the row's texts with a loading view, raises the
 * activity's page counter, then starts a new loader thread.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.ZIDManage;

final class ZidListLoadMoreClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View v) {
		// The title is swapped for the spinner.
		v.findViewById(R.id.title).setVisibility(View.GONE);
		// The summary goes too, so the loading view takes the place of both texts.
		v.findViewById(R.id.summary).setVisibility(View.GONE);
		v.findViewById(R.id.loading).setVisibility(View.VISIBLE);
		((ZIDManage) adapter.context).page++;
		new Thread(ZIDManage.createLoader((ZIDManage) adapter.context)).start();
	}

	private ZIDListAdapter adapter;

	ZidListLoadMoreClickListener(ZIDListAdapter adapter) {
		this.adapter = adapter;
	}
}
