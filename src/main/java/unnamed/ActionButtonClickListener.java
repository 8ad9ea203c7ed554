package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListFullActivity;

/**
 * Shows a chooser over all of the entry's actions. It is attached only when more than one is
 * visible.
 */
final class ActionButtonClickListener
  implements View.OnClickListener
{
  private FullListAdapter adapter;
  private GalleryEntry item;

  ActionButtonClickListener(FullListAdapter adapter, GalleryEntry item)
  {
    this.adapter = adapter;
    this.item = item;
  }

  public final void onClick(View view)
  {
    CListFullActivity.closeMenu(this.adapter.activity);
    ActionLauncher.showActionChooser(this.adapter.activity, this.item.actions);
  }
}
