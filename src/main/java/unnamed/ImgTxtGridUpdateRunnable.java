/*
 * UI-thread step after GridImgTxtLoadTask succeeds. It merges the fetched page into the activity's
 * stored gallery or list entries, builds or updates the menu, and binds or refreshes the grid
 * adapter. It then fills the menu bar and title if they are still empty, clears isLoading and
 * dismisses the progress dialog. Gallery entries take priority: list entries are used only when
 * the page has no gallery entries.
 */
package unnamed;

import android.text.Html;

import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;

import java.util.Iterator;

final class ImgTxtGridUpdateRunnable implements Runnable {

  ImgTxtGridUpdateRunnable(final GridImgTxtLoadTask task) {
    this.task = task;
  }

  private GridImgTxtLoadTask task;

  @Override
  public final void run() {

      // On a refresh the page replaces everything, so both stored lists are emptied first.
      if (CListGridImgTxtActivity.isRefreshing(task.activity)) {
    	 CListGridImgTxtActivity.getGalleryEntries(task.activity).clear();
    	 CListGridImgTxtActivity.getListEntries(task.activity).clear();
      } else {

        // When appending, a trailing SerializableGoodsItem on the gallery list and a trailing
        // SerializableImageItem on the list entries are dropped before the new page is added; only
        // the last element of each list is checked.
        if ((CListGridImgTxtActivity.getGalleryEntries(task.activity).size() > 0)
            && ((CListGridImgTxtActivity.getGalleryEntries(task.activity).get(CListGridImgTxtActivity.getGalleryEntries(task.activity).size() - 1) instanceof SerializableGoodsItem))) {
           CListGridImgTxtActivity.getGalleryEntries(task.activity).remove(CListGridImgTxtActivity.getGalleryEntries(task.activity).size() - 1);
        }

        if ((CListGridImgTxtActivity.getListEntries(task.activity).size() > 0)
            && ((CListGridImgTxtActivity.getListEntries(task.activity).get(CListGridImgTxtActivity.getListEntries(task.activity).size() - 1) instanceof SerializableImageItem))) {
           CListGridImgTxtActivity.getListEntries(task.activity).remove(CListGridImgTxtActivity.getListEntries(task.activity).size() - 1);
        }
      }

      // This runs after the clear or trim, so on a refresh both lists are empty and initMenu
      // builds the menu; an append onto existing entries uses updateMenu.
      if ((CListGridImgTxtActivity.getGalleryEntries(task.activity).size() > 0)
          || (CListGridImgTxtActivity.getListEntries(task.activity).size() > 0)) {
    	  CListGridImgTxtActivity.updateMenu(task.activity, task.activity.result.menuItems);
        
      } else {
    	  task.activity.initMenu(task.activity.result.menuItems);
      }

      task.activity.onLowMemory(); 

      // Example: a page with 12 gallery entries and 5 list entries appends only the 12, and the 5
      // list entries are ignored.
      if (task.activity.result.galleryEntries.size() > 0) {

        Iterator<GalleryEntry> itemIterator1 = task.activity.result.galleryEntries.iterator();
        while (true) {
          if (!itemIterator1.hasNext()) {

            // After page 1 the existing GridItemAdapter gets the stored list and is notified; if
            // the grid's adapter is another type the cast throws and the exception is swallowed,
            // so the grid is not refreshed.
            if (task.activity.currentPage > 1) {
              try {
                GridItemAdapter gridItemAdapter = (GridItemAdapter) task.activity.gridView.getAdapter();
                gridItemAdapter.items =  CListGridImgTxtActivity.getGalleryEntries(task.activity);
                gridItemAdapter.notifyDataSetChanged();
              } catch (Exception e) {
              }
            } else {

              // Page 1 binds a new GridItemAdapter, which reads the stored entries from the
              // activity.
              task.activity.gridView
                  .setAdapter(new GridItemAdapter(task.activity, task.activity));
            }

            break;

          }
          GalleryEntry galleryItem = itemIterator1.next();
          CListGridImgTxtActivity.getGalleryEntries(task.activity).add(galleryItem);
        }
      }

      else if (task.activity.result.listEntries.size() > 0) {
        Iterator<ListEntry> itemIterator2 = task.activity.result.listEntries.iterator();
        while (true) {
          if (!itemIterator2.hasNext()) {

            // The same page rule as for gallery entries, using ImgTxtImageGridAdapter over the
            // list entries.
            if (task.activity.currentPage > 1) {
              try {
                ImgTxtImageGridAdapter gridItemAdapter = (ImgTxtImageGridAdapter) task.activity.gridView.getAdapter();
                gridItemAdapter.items = CListGridImgTxtActivity.getListEntries(task.activity);
                gridItemAdapter.notifyDataSetChanged();
              } catch (Exception e) {
              }
            } else {
            	
              task.activity.gridView
                  .setAdapter(new ImgTxtImageGridAdapter(task.activity, task.activity));
       
            }
            break;
          }
          
          ListEntry listItem = itemIterator2.next();
          CListGridImgTxtActivity.getListEntries(task.activity).add(listItem);
        }
      }

      // The menu bar and title are filled only while the menu adapter is missing or empty, so
      // later pages keep the first page's title.
      if (task.activity.innerMode == false) {
        if ((task.activity.menuBar.adapter == null) || (task.activity.menuBar.adapter.getCount() <= 0)) {
        	task.activity.menuBar.setlistAdapter(task.activity, task.activity.result.menuItems);
        	task.activity.titleText.setText(Html.fromHtml(task.activity.result.title));
        }
      } else if ((ContentActivityGroup.menuBar.adapter == null)
          || (ContentActivityGroup.menuBar.adapter.getCount() <= 0)) {
        ContentActivityGroup.menuBar.setlistAdapter(task.activity,
        		task.activity.result.menuItems);
        ContentActivityGroup.titleText.setText(Html
            .fromHtml(task.activity.result.title));
      }

      // These run last, after the grid and title are updated.
      task.activity.isLoading = false;
      task.activity.progressDialog.dismiss();
  }
}
