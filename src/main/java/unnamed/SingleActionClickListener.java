/*
 * Runs one non-default action chosen from a mixed-list row. If the action's actionType is 402, or
 * its mode is 1 and its target is 4, the entry is removed from the gallery items and a new
 * MixedItemAdapter replaces the list's adapter. Unlike SingleActionButtonListener, this checks the
 * action's target rather than the entry's type, and calls hidePopup only in that case, after the
 * swap.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListActivity;

final class SingleActionClickListener implements View.OnClickListener
{
     private MixedItemAdapter adpt;
     private ActionItem action;
     private GalleryEntry entry;

     SingleActionClickListener(MixedItemAdapter adpt, ActionItem action, GalleryEntry entry)
     {
         this.adpt = adpt;
         this.action = action;
         this.entry = entry;
     }

     public final void onClick(View view)
     {
    	 ActionLauncher.startAction(adpt.activity,this.action);
             
         if ((this.action.actionType == 402) || ((this.action.mode == 1) && (this.action.target == 4)))
         {
        	 CListActivity.getGalleryItems(adpt.activity).remove(this.entry);
             this.adpt.activity.listView.setAdapter(new MixedItemAdapter(this.adpt.activity, this.adpt.context));
             CListActivity.hidePopup(this.adpt.activity);
         }
       
     }
}
