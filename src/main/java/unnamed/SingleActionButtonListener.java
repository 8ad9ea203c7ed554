/*
 * Runs the only action of a simple-list entry. If that action's actionType is 402, or the entry's
 * type is 4 and the action's mode is 1, the entry is then dropped from the activity's list
 * entries. A new SimpleListAdapter, which reads that list again, is then set on listView.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListActivity;

final class SingleActionButtonListener
  implements View.OnClickListener
{
  private SimpleListAdapter adpt;
  private ListEntry entry;

  SingleActionButtonListener(SimpleListAdapter adpt, ListEntry entry)
  {
    this.adpt = adpt;
    this.entry = entry;
  }

  public final void onClick(View view)
  {
    CListActivity.hidePopup(this.adpt.activity);
    ActionLauncher.startAction(this.adpt.activity,this.entry.actions.get(0));
    
    if ((this.entry.actions.get(0).actionType == 402) || ((this.entry.type == 4) && (this.entry.actions.get(0).mode == 1)))
       {
          CListActivity.getListEntries(this.adpt.activity).remove(this.entry);
          this.adpt.activity.listView.setAdapter(new SimpleListAdapter(this.adpt.activity, this.adpt.context));
        }
      }
}
