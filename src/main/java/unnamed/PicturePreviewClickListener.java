/*
 * Opens the post's own picture in ImageViewDialogActivity, passing detail.weibo.sourceId as
 * SourceID after closing the menu. FullListAdapter attaches it only to rows with a non-empty
 * sourceId and no retweet.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.tshirt.client1572283.CListFullActivity;
import com.valvavex.tshirt.client1572283.ImageViewDialogActivity;

final class PicturePreviewClickListener
  implements View.OnClickListener
{
  private FullListAdapter adapter;
  private GalleryEntry item;

  PicturePreviewClickListener(FullListAdapter adapter, GalleryEntry item)
  {
    this.adapter = adapter;
    this.item = item;
  }

  public final void onClick(View view)
  {
    CListFullActivity.closeMenu(this.adapter.activity);
    Intent localIntent = new Intent(this.adapter.activity, ImageViewDialogActivity.class);
    localIntent.putExtra("SourceID", this.item.detail.weibo.sourceId);
    this.adapter.activity.startActivity(localIntent);
  }
}
