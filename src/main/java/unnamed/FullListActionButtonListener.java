package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListFullActivity;

final class FullListActionButtonListener
  implements View.OnClickListener
{
  private FullListAdapter adapter;
  private ActionItem action;
  private GalleryEntry item;

  FullListActionButtonListener(FullListAdapter adapter, ActionItem action, GalleryEntry item)
  {
    this.adapter = adapter;
    this.action = action;
    this.item = item;
  }

  public final void onClick(View view)
  {
    ActionLauncher.startAction(this.adapter.activity, this.action);
    // Action type 402, or mode 1 together with target 4, removes the entry from the shared list and
    // rebuilds the adapter so the row disappears.
    if ((this.action.actionType == 402) || (this.action.mode == 1) && (this.action.target == 4))
    {
      CListFullActivity.getGalleryItems(this.adapter.activity).remove(item);
      this.adapter.activity.listView.setAdapter(new FullListAdapter(this.adapter.activity, this.adapter.context));
    }
  }
}
