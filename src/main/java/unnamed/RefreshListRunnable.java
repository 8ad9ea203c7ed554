/*
 * Merges a newly loaded page from the list activity's listData into its gallery or plain list and
 * refreshes the views. A refresh clears both item lists. Otherwise the trailing see-more
 * placeholder is removed before the new page is appended, and a new one is added if more pages
 * remain. Gallery entries take precedence, so plain entries are used only when the page has no
 * gallery entries. It then sets the menu bar and title, in the enclosing group in inner mode, and
 * clears the loading flag last.
 */
package unnamed;

import android.text.Html;

import com.valvavex.tshirt.client1572283.CListActivity;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;
import com.valvavex.tshirt.client1572283.R;

import java.util.ArrayList;

final class RefreshListRunnable
  implements Runnable
{
  private ListLoadRunnable owner;

  RefreshListRunnable(ListLoadRunnable listLoad)
  {
    owner = listLoad;
  }
  public final void run()
  {
		  // Removing the old see-more row before appending keeps a single one at the very end
		  // instead of one after every page.
		  if (CListActivity.isRefreshing(owner.listActivity))
			{
				CListActivity.getGalleryItems(owner.listActivity).clear();
				CListActivity.getListEntries(owner.listActivity).clear();
			}
		    else
		    {
		      if ((CListActivity.getGalleryItems(owner.listActivity).size() > 0) && ((CListActivity.getGalleryItems(owner.listActivity).get(-1 + CListActivity.getGalleryItems(owner.listActivity).size()) instanceof SeeMoreItem)))
		        CListActivity.getGalleryItems(owner.listActivity).remove(-1 + CListActivity.getGalleryItems(owner.listActivity).size());
		      if ((CListActivity.getListEntries(owner.listActivity).size() > 0) && ((CListActivity.getListEntries(owner.listActivity).get(-1 + CListActivity.getListEntries(owner.listActivity).size()) instanceof SeeMoreFooter)))
		        CListActivity.getListEntries(owner.listActivity).remove(-1 + CListActivity.getListEntries(owner.listActivity).size());
		    }
		    // Checked before the new entries are appended; when both lists are empty, the menu is
		    // built from scratch rather than updated.
		    if ((CListActivity.getGalleryItems(owner.listActivity).size() <= 0) && (CListActivity.getListEntries(owner.listActivity).size() <= 0))
		      owner.listActivity.initMenu(owner.listActivity.listData.menuItems);
		    else
		      CListActivity.updateMenu(owner.listActivity, owner.listActivity.listData.menuItems);
		    if (owner.listActivity.listData.galleryEntries.size() > 0)
		    {
		      for (GalleryEntry localGalleryEntry : (ArrayList<GalleryEntry>) owner.listActivity.listData.galleryEntries)
		        CListActivity.getGalleryItems(owner.listActivity).add(localGalleryEntry);
		      // With pageCount 3, a see-more item follows pages 1 and 2 but not page 3.
		      if (owner.listActivity.listData.pageInfo.pageCount > owner.listActivity.page)
		        CListActivity.getGalleryItems(owner.listActivity).add(new SeeMoreItem(owner.listActivity.getString(R.string.seemore)));
		      // Later pages reuse the current adapter and point it at the grown list; a failing
		      // cast or a missing adapter is ignored, leaving the view unchanged.
		      if (owner.listActivity.page > 1)
		      {
		        try
		        {
		          MixedItemAdapter localMixedItemAdapter = (MixedItemAdapter)owner.listActivity.listView.getAdapter();
		          localMixedItemAdapter.items = CListActivity.getGalleryItems(owner.listActivity);
		          localMixedItemAdapter.notifyDataSetChanged();
		        }
		        catch (Exception localException2)
		        {
		        }
		      }
		      else
		      {
		        // Page 1 gets a fresh adapter built from the activity itself.
		        MixedItemAdapter localMixedItemAdapter = new MixedItemAdapter(owner.listActivity, owner.listActivity);
		        owner.listActivity.listView.setAdapter(localMixedItemAdapter);
		        localMixedItemAdapter.notifyDataSetChanged();
		      }
		    }
		    else if (owner.listActivity.listData.listEntries.size() > 0)
		    {
		      for (ListEntry localListEntry2 : (ArrayList<ListEntry>) owner.listActivity.listData.listEntries)
		        CListActivity.getListEntries(owner.listActivity).add(localListEntry2);
		      if (owner.listActivity.listData.pageInfo.pageCount > owner.listActivity.page)
		        CListActivity.getListEntries(owner.listActivity).add(new SeeMoreFooter(owner.listActivity.getString(R.string.seemore)));
		      if (owner.listActivity.page > 1)
		        try
		        {
		          SimpleListAdapter localSimpleListAdapter = (SimpleListAdapter)owner.listActivity.listView.getAdapter();
		          localSimpleListAdapter.items = CListActivity.getListEntries(owner.listActivity);
		          localSimpleListAdapter.notifyDataSetChanged();
		        }
		        catch (Exception localException4)
		        {
		        }
		      else
		        owner.listActivity.listView.setAdapter(new SimpleListAdapter(owner.listActivity, owner.listActivity));
		    }
			// In inner mode, the menu bar and title are ContentActivityGroup's static views, not
			// this activity's own.
			if (CListActivity.isInnerMode(owner.listActivity))
	          {
		    	ContentActivityGroup.menuBar.setlistAdapter(owner.listActivity,owner.listActivity.listData.menuItems);
		    	ContentActivityGroup.titleText.setText(Html.fromHtml(owner.listActivity.listData.title));		    	
	          }
	          else
	          {
	    	owner.listActivity.menuBar.setlistAdapter(owner.listActivity,owner.listActivity.listData.menuItems);
		    owner.listActivity.titleText.setText(Html.fromHtml(owner.listActivity.listData.title));
	          }
	    // Reset only after every update above has run.
	    owner.listActivity.loading = false;
  }
}
