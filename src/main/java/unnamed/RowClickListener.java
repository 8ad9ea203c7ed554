/*
 * Runs a gallery entry's action when its whole row is clicked. The first action flagged isDefault
 * wins; otherwise the first action in the list runs. For example, actions [A, B default] run B and
 * [A, C] run A. An entry with a null or empty actions list does nothing.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListActivity;

final class RowClickListener implements View.OnClickListener 
{
    private MixedItemAdapter adapter;
    private GalleryEntry entry;

    RowClickListener(MixedItemAdapter itemAdapter, GalleryEntry entry) {
        adapter = itemAdapter;
        this.entry = entry;
    }

    public final void onClick(View view)
    {
    	if (entry.actions != null && entry.actions.size() > 0) {
    		ActionItem actionItem = entry.actions.get(0);
    		for (int i = 0; i < entry.actions.size(); i++) {
    			if (entry.actions.get(i).isDefault) {
    				actionItem = entry.actions.get(i);
    				break;
    			}
    		}
    		
    		if (actionItem != null) {
    			CListActivity.hidePopup(adapter.activity);
    			ActionLauncher.startAction(adapter.activity,actionItem);
    		}
    	}
    }
}
