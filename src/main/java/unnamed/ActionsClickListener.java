/*
 * Handles a click on a simple-list row's ">>" button: calls hidePopup on the adapter's activity,
 * then opens the action chooser over all of the entry's actions.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListActivity;

final class ActionsClickListener
  implements View.OnClickListener
{
  private SimpleListAdapter adpt;
  private ListEntry entry;

  ActionsClickListener(SimpleListAdapter adpt, ListEntry entry)
  {
    this.adpt = adpt;
    this.entry = entry;
  }

  public final void onClick(View paramView)
  {
     CListActivity.hidePopup(this.adpt.activity);
     ActionLauncher.showActionChooser(adpt.activity,this.entry.actions);
    
  }
}
