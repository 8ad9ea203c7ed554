/*
 * FullListAdapter creates one of these on each bind of a generic row that has a non-empty
 * imageUrl, and attaches it to the small thumbnail. imageUrl is read at click time, so the extra
 * carries the entry's value as it is when tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.tshirt.client1572283.CListFullActivity;
import com.valvavex.tshirt.client1572283.ImageViewerActivity;

/**
 * Opens the entry's full image in ImageViewerActivity, passing imageUrl as SourceID after
 * closeMenu.
 */
final class ImageViewerClickListener
  implements View.OnClickListener
{
  private FullListAdapter adapter;
  private GalleryEntry item;

  ImageViewerClickListener(FullListAdapter adapter, GalleryEntry item)
  {
    this.adapter = adapter;
    this.item = item;
  }

  public final void onClick(View view)
  {
    CListFullActivity.closeMenu(this.adapter.activity);
    Intent intent = new Intent(this.adapter.activity, ImageViewerActivity.class);
    intent.putExtra("SourceID", this.item.imageUrl);
    this.adapter.activity.startActivity(intent);
  }
}
