/*
 * Applies a fetched page to the full-list screen. On reload it clears both item collections;
 * otherwise it strips the trailing see-more marker. It then appends the page's gallery entries, or
 * failing those its list entries, and adds a new marker if more pages follow. Page one gets a
 * fresh adapter, while later pages hand the grown collection to the existing adapter. Finally it
 * wraps the menu items with home and refresh entries, fills the menu bar and title, and clears
 * isLoading.
 */
package unnamed;

import android.text.Html;

import com.valvavex.tshirt.client1572283.CListFullActivity;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;
import com.valvavex.tshirt.client1572283.R;

import java.util.ArrayList;

final class FullUpdateViewRunnable implements Runnable {

	private FullLoadTask task;

	FullUpdateViewRunnable(final FullLoadTask task) {
		this.task = task;
	}

	@Override
	public final void run() {

		// when reloading, remove old items in list/gallery first
		if (CListFullActivity.isReloadList(this.task.activity)) {
			CListFullActivity.getGalleryItems(this.task.activity).clear();
			CListFullActivity.getListItems(this.task.activity).clear();
		} else {
			//
			// remove <seemore> item first
			//
			if (CListFullActivity.getGalleryItems(this.task.activity).size() > 0
					&& CListFullActivity.getGalleryItems(this.task.activity).get(
							CListFullActivity.getGalleryItems(this.task.activity).size() - 1) instanceof FullSeeMoreItem) {
				// Removing the old marker leaves only one see-more entry, at the very end, once
				// the next page is appended.
				CListFullActivity.getGalleryItems(this.task.activity).remove(
						CListFullActivity.getGalleryItems(this.task.activity).size() - 1);
			}
			if (CListFullActivity.getListItems(this.task.activity).size() > 0
					&& CListFullActivity.getListItems(this.task.activity).get(
							CListFullActivity.getListItems(this.task.activity).size() - 1) instanceof FullSeeMoreFooter) {
				CListFullActivity.getListItems(this.task.activity).remove(
						CListFullActivity.getListItems(this.task.activity).size() - 1);
			}
		}
		// Gallery entries take precedence, and list entries are used only when there are none. A
		// page with neither kind appends nothing and leaves the adapter unchanged.
		if (this.task.activity.pageData.galleryEntries.size() > 0) {
			for (GalleryEntry item : (ArrayList<GalleryEntry>) this.task.activity.pageData.galleryEntries) {
				CListFullActivity.getGalleryItems(this.task.activity).add(item);
			}
			// Example: with pageCount 5 and currentPage 2 a marker is added; on page 5 none is
			// added.
			if (this.task.activity.pageData.pageInfo.pageCount > this.task.activity.currentPage) {
				CListFullActivity.getGalleryItems(this.task.activity).add(
						new FullSeeMoreItem(this.task.activity.getString(R.string.seemore)));
			}
			// The cast and notify are wrapped in a catch, so an adapter of another type, or no
			// adapter, leaves the view without a refresh.
			if (this.task.activity.currentPage > 1) {
				try {
					final FullListAdapter adapter = (FullListAdapter) this.task.activity.listView
							.getAdapter();
					adapter.items = CListFullActivity.getGalleryItems(this.task.activity);
					adapter.notifyDataSetChanged();
				} catch (Exception ex) {
				}
			} else {
				this.task.activity.listView.setAdapter(new FullListAdapter(this.task.activity,
						this.task.activity));
			}
		} else if (this.task.activity.pageData.listEntries.size() > 0) {
			for (ListEntry item : (ArrayList<ListEntry>) this.task.activity.pageData.listEntries) {
				CListFullActivity.getListItems(this.task.activity).add(item);
			}
			if (this.task.activity.pageData.pageInfo.pageCount > this.task.activity.currentPage) {
				CListFullActivity.getListItems(this.task.activity).add(
						new FullSeeMoreFooter(this.task.activity.getString(R.string.seemore)));
			}
			if (this.task.activity.currentPage > 1) {
				try {
					final CListFullAdapter adapter = (CListFullAdapter) this.task.activity.listView
							.getAdapter();
					adapter.items = CListFullActivity.getListItems(this.task.activity);
					adapter.notifyDataSetChanged();
				} catch (Exception ex) {
				}
			} else {
				this.task.activity.listView
						.setAdapter(new CListFullAdapter(this.task.activity, this.task.activity));
			}

		}
		// refresh entry at the end of the menu
		ActionItem refreshItem = new ActionItem();
		// MenuBarAdapter renders type 102 as the refresh row and type 100 as the back-home row.
		refreshItem.type = 102;
		this.task.activity.pageData.menuItems.add(refreshItem);

		// back-home entry at the start of the menu
		ActionItem homeItem = new ActionItem();
		homeItem.type = 100;
		// Inserting at index 0 places home ahead of the fetched items and the refresh entry
		// appended last.
		this.task.activity.pageData.menuItems.add(0, homeItem);

		// innerMode decides whether the menu bar and title belong to this activity or are the
		// static ones in ContentActivityGroup.
		if (!this.task.activity.innerMode) {
			this.task.activity.menuBar.listView.setAdapter(new MenuBarAdapter(this.task.activity,
					this.task.activity, this.task.activity.pageData.menuItems));
			this.task.activity.titleText.setText(Html.fromHtml(this.task.activity.pageData.title));
		} else {
			ContentActivityGroup.menuBar.listView.setAdapter(new MenuBarAdapter(this.task.activity,
					this.task.activity, this.task.activity.pageData.menuItems));
			ContentActivityGroup.titleText.setText(Html.fromHtml(this.task.activity.pageData.title));
		}
		this.task.activity.isLoading = false;
	}
}
