/*
 * Merges a freshly loaded page into the activity's shared item list on the UI thread, then
 * refreshes the list. It drops a trailing "see more" row, appends the page's groups, and adds a
 * new "see more" row while pages remain. It then either updates the existing adapter or, on the
 * first page, installs a new one.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.ZIDManage;

import java.util.Iterator;

final class ListResultAppender implements Runnable {
	@Override
	public final void run() {
		if ((ZIDManage.getItems(loader.manage).size() > 0)
				&& ((ZIDManage.getItems(loader.manage).get(ZIDManage.getItems(
						loader.manage).size() - 1)) instanceof MoreItem)) {
			ZIDManage.getItems(loader.manage).remove(
					ZIDManage.getItems(loader.manage).size() - 1);
		}
		// If the page has no items, the trailing "see more" row stays removed and the adapter is
		// not touched.
		if (loader.manage.zidPage.items.size() > 0) {
			Iterator iterator = loader.manage.zidPage.items.iterator();
			while (iterator.hasNext()) {
				MenuGroup item = (MenuGroup) iterator.next();
				ZIDManage.getItems(loader.manage).add(item);
			}
			// For example, pageCount 3 at page 2 adds the row, while page 3 adds none.
			if (loader.manage.zidPage.pageInfo.pageCount > loader.manage.page)
				ZIDManage.getItems(loader.manage).add(
						new MoreItem(loader.manage
								.getString(R.string.seemore)));
			if (loader.manage.page > 1) {
				ZIDListAdapter listAdapter = (ZIDListAdapter) loader.manage.listView
						.getAdapter();
				listAdapter.items = ZIDManage.getItems(loader.manage);
				listAdapter.notifyDataSetChanged();
			} else {
				loader.manage.listView
						.setAdapter(new ZIDListAdapter(loader.manage,
								loader.manage, ZIDManage
										.getItems(loader.manage)));
			}
		}
	}

	private ZIDListLoader loader;

	ListResultAppender(ZIDListLoader loader) {
		this.loader = loader;
	}
}
