/*
 * Applies a finished grid load to CListGridActivity. run may clear the stored items, then chooses
 * between updating and initialising the menu and appends the page's entries. It then refreshes or
 * replaces the grid adapter, updates the menu bar and title, and finally clears loading and
 * dismisses the progress dialog. activity.pageData must be non-null.
 */
package unnamed;

import android.text.Html;

import com.valvavex.tshirt.client1572283.CListGridActivity;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;

import java.util.Iterator;

final class ListUpdateRunnable
  implements Runnable
{
  private GridLoadTask task;

  ListUpdateRunnable(GridLoadTask gridLoadTask)
  {
    this.task = gridLoadTask;
  }

  public final void run()
  {
    // When shouldReset is true, both stored lists start empty, which makes the next check call
    // initMenu instead of updateMenu.
    if (CListGridActivity.shouldReset(this.task.activity))
    {
      CListGridActivity.galleryItems(this.task.activity).clear();
      CListGridActivity.listItems(this.task.activity).clear();
    }
    // The menu choice is made before the new entries are appended, so it reflects only items kept
    // from earlier pages.
    if ((CListGridActivity.galleryItems(this.task.activity).size() > 0) || (CListGridActivity.listItems(this.task.activity).size() > 0))
      CListGridActivity.updateMenu(this.task.activity, this.task.activity.pageData.menuItems);
    else
      this.task.activity.initMenu(this.task.activity.pageData.menuItems);
    Iterator listIterator;

    // Gallery entries take precedence, and list entries are used only when the page has no gallery
    // entries. A page with neither changes only the menu and the title.
    if (this.task.activity.pageData.galleryEntries.size() > 0)
    {
      Iterator galleryIterator = this.task.activity.pageData.galleryEntries.iterator();
      for (;galleryIterator.hasNext(); )
      {
        GalleryEntry galleryEntry = (GalleryEntry)galleryIterator.next();
        CListGridActivity.galleryItems(this.task.activity).add(galleryEntry);
      }
      // From page 2 onward, the existing adapter is given the shared list and notified. If the
      // current adapter is not an ImageGridAdapter, the cast exception is caught and the grid
      // keeps its old content. Page 1 or lower installs a new adapter.
      if (this.task.activity.currentPage > 1)
        try
        {
          ImageGridAdapter adapter = (ImageGridAdapter)this.task.activity.gridView.getAdapter();
          adapter.items = CListGridActivity.galleryItems(this.task.activity);
          adapter.notifyDataSetChanged();
        }
      catch (Exception e)
      {
      }
      else {
        this.task.activity.gridView.setAdapter(new ImageGridAdapter(this.task.activity, this.task.activity));
      }
    } else if (this.task.activity.pageData.listEntries.size() > 0) {
      listIterator = this.task.activity.pageData.listEntries.iterator();
      for (;listIterator.hasNext(); ) {
        ListEntry entry = (ListEntry)listIterator.next();
        CListGridActivity.listItems(this.task.activity).add(entry);
      }
      // Same rule as for gallery entries, with MediaGridAdapter for list entries.
      if (this.task.activity.currentPage > 1)
        try
        {
          MediaGridAdapter adapter = (MediaGridAdapter)this.task.activity.gridView.getAdapter();
          adapter.items = CListGridActivity.listItems(this.task.activity);
          adapter.notifyDataSetChanged();
        }
      catch (Exception e)
      {
      }
      else {
        this.task.activity.gridView.setAdapter(new MediaGridAdapter(this.task.activity, this.task.activity));
      }
    }
    if (!this.task.activity.innerMode)
    {
      this.task.activity.menuBar.setlistAdapter(this.task.activity, this.task.activity.pageData.menuItems);
      this.task.activity.titleText.setText(Html.fromHtml(this.task.activity.pageData.title));
    }
    else
    {
      ContentActivityGroup.menuBar.setlistAdapter(this.task.activity, this.task.activity.pageData.menuItems);
      ContentActivityGroup.titleText.setText(Html.fromHtml(this.task.activity.pageData.title));
    }
    // loading is cleared only after the grid, menu and title have been updated.
    this.task.activity.loading = false;
    this.task.activity.progressDialog.dismiss();
  }
}
