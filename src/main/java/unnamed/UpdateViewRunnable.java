/*
 * Applies a fetched page to the gallery screen. On reload it clears both item collections;
 * otherwise it drops a trailing GalleryProduct or GalleryImageItem. It then initialises the menu
 * if both collections are empty, or updates it otherwise. It appends the gallery entries, or
 * failing those the list entries, and shows them through a new adapter on page one or the existing
 * adapter later. Finally it sets the menu bar and HTML title on this activity or on
 * ContentActivityGroup, and clears isLoading.
 */
package unnamed;

import android.text.Html;

import com.valvavex.tshirt.client1572283.CListGalleryActivity;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;

import java.util.ArrayList;

final class UpdateViewRunnable implements Runnable {

	private LoadTask task;

	UpdateViewRunnable(LoadTask task) {
		this.task = task;
	}

	@Override
	public final void run() {

		// when reloading, remove old items in list/gallery first
		if (CListGalleryActivity.isReloadList(this.task.activity)) {
			CListGalleryActivity.getGalleryItems(this.task.activity).clear();
			CListGalleryActivity.getListItems(this.task.activity).clear();
		} else {
			//
			// remove the trailing item of these types first
			//
			if (CListGalleryActivity.getGalleryItems(this.task.activity).size() > 0
					&& CListGalleryActivity.getGalleryItems(this.task.activity).get(
							CListGalleryActivity.getGalleryItems(this.task.activity).size() - 1) instanceof GalleryProduct) {
				CListGalleryActivity.getGalleryItems(this.task.activity).remove(
						CListGalleryActivity.getGalleryItems(this.task.activity).size() - 1);
			}
			if (CListGalleryActivity.getListItems(this.task.activity).size() > 0
					&& CListGalleryActivity.getListItems(this.task.activity).get(
							CListGalleryActivity.getListItems(this.task.activity).size() - 1) instanceof GalleryImageItem) {
				CListGalleryActivity.getListItems(this.task.activity).remove(
						CListGalleryActivity.getListItems(this.task.activity).size() - 1);
			}
		}
		// This check runs after clearing but before new entries are added. A reload therefore
		// always takes initMenu, while a page added to remaining items takes updateMenu.
		if (CListGalleryActivity.getGalleryItems(this.task.activity).size() <= 0
				&& CListGalleryActivity.getListItems(this.task.activity).size() <= 0) {
			this.task.activity.initMenu(this.task.activity.pageData.menuItems);
		} else {
			CListGalleryActivity.updateMenu(this.task.activity,
					this.task.activity.pageData.menuItems);
		}
		// Only one kind of entry is appended per page: list entries are used only without gallery
		// entries, and a page with neither leaves the adapter untouched.
		if (this.task.activity.pageData.galleryEntries.size() > 0) {
			for (GalleryEntry item : (ArrayList<GalleryEntry>) this.task.activity.pageData.galleryEntries) {
				CListGalleryActivity.getGalleryItems(this.task.activity).add(item);
			}
			int totalPages = this.task.activity.pageData.pageInfo.pageCount;
			int currentPage = this.task.activity.currentPage;
			// From page two on, the existing adapter receives the grown collection. A failed cast
			// or a null adapter is caught, and the view keeps its old data.
			if (this.task.activity.currentPage > 1) {
				try {
					final GalleryListAdapter adapter = (GalleryListAdapter) CListGalleryActivity
							.getGallery(this.task.activity).getAdapter();
					adapter.items = CListGalleryActivity.getGalleryItems(this.task.activity);
					adapter.notifyDataSetChanged();
				} catch (Exception ex) {
				}
			} else {
				CListGalleryActivity.getGallery(this.task.activity).setAdapter(
						new GalleryListAdapter(this.task.activity, this.task.activity));
			}
		} else if (this.task.activity.pageData.listEntries.size() > 0) {
			for (ListEntry item : (ArrayList<ListEntry>) this.task.activity.pageData.listEntries) {
				CListGalleryActivity.getListItems(this.task.activity).add(item);
			}
			int totalPages = this.task.activity.pageData.pageInfo.pageCount;
			int currentPage = this.task.activity.currentPage;
			if (this.task.activity.currentPage > 1) {
				try {
					final GalleryImageAdapter adapter = (GalleryImageAdapter) CListGalleryActivity
							.getGallery(this.task.activity).getAdapter();
					adapter.items = CListGalleryActivity.getListItems(this.task.activity);
					adapter.notifyDataSetChanged();
				} catch (Exception ex) {
				}
			} else {
				CListGalleryActivity.getGallery(this.task.activity).setAdapter(
						new GalleryImageAdapter(this.task.activity, this.task.activity));
			}
		}

		// setlistAdapter receives the same menu items that were passed to initMenu or updateMenu
		// above.
		if (!this.task.activity.innerMode) {
			this.task.activity.menuBar.setlistAdapter(this.task.activity,
					this.task.activity.pageData.menuItems);
			this.task.activity.titleText.setText(Html.fromHtml(this.task.activity.pageData.title));
		} else {
			ContentActivityGroup.menuBar.setlistAdapter(
					this.task.activity, this.task.activity.pageData.menuItems);
			ContentActivityGroup.titleText.setText(Html.fromHtml(this.task.activity.pageData.title));
		}
		this.task.activity.isLoading = false;
	}
}
