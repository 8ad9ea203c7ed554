/*
 * Makes the tapped label's item the activity's current actionItem, then lets CListActivity handle
 * the selection and redraw the labels.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListActivity;

final class LabelClickListener implements View.OnClickListener {

    private LabelAdapter adapter;
    private ActionItem item;
    LabelClickListener(LabelAdapter la,ActionItem item){
    	adapter = la;
        this.item = item;
    }

	public final void onClick(View v) {
		adapter.activity.actionItem = item;
		CListActivity.onLabelSelected(adapter.activity,adapter.context);
		CListActivity.refreshLabels(adapter.activity);
	}
	
}
