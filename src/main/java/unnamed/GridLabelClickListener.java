/*
 * Click handler for one label row. It prepares the grid activity for a new action, makes the
 * tapped label the current action item and switches the activity to it.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListGridActivity;

final class GridLabelClickListener implements View.OnClickListener {
  GridLabelClickListener(final LabelListAdapter listAdapter, final ActionItem actionListItem) {
    this.adapterListAdapter = listAdapter;
    this.label = actionListItem;
  }

  private LabelListAdapter adapterListAdapter;
  private ActionItem label;

  @Override
  public final void onClick(final View view) {
    CListGridActivity.prepareForAction(this.adapterListAdapter.activity);
    
    // This is set before switchLabel, so the switch runs with the tapped label as the current
    // action item.
    this.adapterListAdapter.activity.actionItem = this.label;
    CListGridActivity.switchLabel(this.adapterListAdapter.activity, this.adapterListAdapter.context);
     
  }
}
