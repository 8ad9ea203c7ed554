/*
 * Click handler for a gallery image cell. It picks one of the entry's actions and launches it
 * after preparing the grid activity; an entry with a null or empty action list ignores the click.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListGridActivity;

final class ImageItemClickListener implements View.OnClickListener {
  private ImageGridAdapter adapterListAdapter;
  private GalleryEntry galleryItem;

  ImageItemClickListener(final ImageGridAdapter imageAdapterListAdapter, final GalleryEntry imageGalleryItem) {
    this.adapterListAdapter = imageAdapterListAdapter;
    this.galleryItem = imageGalleryItem;
  }

  @Override
  public final void onClick(final View view) {
    if ((this.galleryItem.actions != null) && (this.galleryItem.actions.size() > 0)) {
      // the first action flagged as default wins, otherwise the first one
      ActionItem actionItem = (ActionItem) this.galleryItem.actions.get(0);
      for (int index = 0; index < this.galleryItem.actions.size(); index++) {
        if (((ActionItem) this.galleryItem.actions.get(index)).isDefault) {
          actionItem = (ActionItem) this.galleryItem.actions.get(index);
          break;
        }
      }
      // Example: actions [A, B marked default, C] launches B, and [A, C] with no default launches
      // A; a null A with no default launches nothing.
      if (actionItem != null) {
        CListGridActivity.prepareForAction(this.adapterListAdapter.activity);
        ActionLauncher.startAction(this.adapterListAdapter.activity, actionItem);
      }
      return;
    }
  }
}
