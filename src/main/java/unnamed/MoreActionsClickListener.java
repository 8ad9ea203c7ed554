/*
 * Handles the mixed list's action button when an entry has more than one non-default action: opens
 * the chooser over all of the entry's actions, the default one included, then calls hidePopup.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListActivity;

final class MoreActionsClickListener implements View.OnClickListener
{
     private GalleryEntry entry;
     private MixedItemAdapter adpt;

     MoreActionsClickListener(MixedItemAdapter adpt, GalleryEntry entry)
     {
          this.adpt = adpt;
          this.entry = entry;
     }

     public final void onClick(View view)
     {
    	 ActionLauncher.showActionChooser(adpt.activity,this.entry.actions);
         CListActivity.hidePopup(adpt.activity);
     }
}
