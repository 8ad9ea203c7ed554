/*
 * Loads the next page of a CListActivity list once its last row becomes visible. It turns that row
 * into a loading indicator, increments page and starts the load task on a new thread.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

import com.valvavex.tshirt.client1572283.CListActivity;
import com.valvavex.tshirt.client1572283.R;

final class ListScrollListener implements AbsListView.OnScrollListener {

	private int lastFirstVisible;
	private CListLayout owner;

	ListScrollListener(final CListLayout owner,
			final CListActivity activity) {
		this.owner = owner;
		// lastFirstVisible starts at -1, so the first arrival at the bottom is never taken for a
		// repeat.
		this.lastFirstVisible = -1;
	}

	@Override
	public final void onScroll(final AbsListView view, final int firstVisibleItem,
			final int visibleItemCount, final int totalItemCount) {
		// The load fires only when the list overflows the screen and the last item is showing.
		// Example: with 10 items and 6 visible, it fires at firstVisibleItem 4.
		if (visibleItemCount < totalItemCount
				&& (firstVisibleItem + visibleItemCount == totalItemCount)) {
			//
			// in order to avoid duplicating triggering of reloading
			//
			if (firstVisibleItem == this.lastFirstVisible) {
				return;
			}
			// Remembering this index stops repeated callbacks at the same bottom position from
			// starting a second load.
			this.lastFirstVisible = firstVisibleItem;
			if ((this.owner.activity.page < this.owner.activity.pageCount)
					&& !this.owner.activity.loading) {

				final View v = view.getChildAt(visibleItemCount - 1);
				CListActivity.setClearOnLoad(this.owner.activity, false);
				v.findViewById(R.id.listicon).setVisibility(View.GONE);
				v.findViewById(R.id.title).setVisibility(View.GONE);
				v.findViewById(R.id.summary).setVisibility(View.GONE);
				v.findViewById(R.id.loading).setVisibility(View.VISIBLE);
				this.owner.activity.page++;
				new Thread(CListActivity.getLoadTask(this.owner.activity)).start();
			}
		}
	}

	@Override
	public final void onScrollStateChanged(final AbsListView view, final int scrollState) {

	}

}
