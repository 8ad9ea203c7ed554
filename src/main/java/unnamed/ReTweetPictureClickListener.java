/*
 * FullListAdapter creates one on each bind of a weibo row whose retweet has a non-empty sourceId,
 * and attaches it to the retweet picture. The chain detail.weibo.reTweet is followed only at click
 * time, so each link must still be non-null when the user taps.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.tshirt.client1572283.CListFullActivity;
import com.valvavex.tshirt.client1572283.ImageViewDialogActivity;

/**
 * Opens the retweeted post's picture in ImageViewDialogActivity, passing its URL as the SourceID
 * extra after closeMenu.
 */
final class ReTweetPictureClickListener
  implements View.OnClickListener
{
  private FullListAdapter adapter;
  private GalleryEntry item;

  ReTweetPictureClickListener(FullListAdapter adapter, GalleryEntry item)
  {
    this.adapter = adapter;
    this.item = item;
  }

  public final void onClick(View view)
  {
    CListFullActivity.closeMenu(this.adapter.activity);
    Intent localIntent = new Intent(this.adapter.activity, ImageViewDialogActivity.class);
    localIntent.putExtra("SourceID", this.item.detail.weibo.reTweet.sourceId);
    this.adapter.activity.startActivity(localIntent);
  }
}
