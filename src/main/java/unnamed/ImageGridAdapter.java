/*
 * Grid adapter that shows the activity's gallery entries as square image cells sized by the
 * activity's column width. Each image is loaded through the activity's downloader. A click
 * listener on each cell launches that entry's action.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.valvavex.tshirt.client1572283.CListGridActivity;
import com.valvavex.tshirt.client1572283.component.MyGridImageView;

import java.util.ArrayList;

public final class ImageGridAdapter extends BaseAdapter {
  final CListGridActivity activity;
  
  private Context context;

  /**
   * Taken from galleryItems when the adapter is built; the elements are cast to GalleryEntry.
   */
  ArrayList items;

  ImageGridAdapter(CListGridActivity listPage, Context c) {
    this.activity = listPage;
    this.items = CListGridActivity.galleryItems(listPage);
    this.context = c;
  }

  @Override
  public final int getCount() {
    return this.items.size();
  }

  @Override
  public final Object getItem(int paramInt) {
    return this.items.get(paramInt);
  }

  @Override
  public final long getItemId(int paramInt) {
    return paramInt;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    // The cast requires every element to be a GalleryEntry.
    GalleryEntry localGalleryItem = (GalleryEntry) this.items.get(position);
    MyGridImageView localGridImageItem;
    if (convertView == null) {
      if (localGalleryItem == null)
        return null;
      localGridImageItem = new MyGridImageView(this.context, true);
      // Width and height both use columnWidth, so cells are square.
      localGridImageItem.setLayoutParams(new AbsListView.LayoutParams(
          this.activity.columnWidth, this.activity.columnWidth));

      localGridImageItem.setAdjustViewBounds(false);
    } else {
      localGridImageItem = (MyGridImageView) convertView;
    }
    // Asks for the image resized to columnWidth by columnWidth, and passes graybmp to the loader
    // along with the target cell.
    this.activity.imageDownload.loadImage(this.context,
        AppHelper.buildResizedImageUrl(this.context, localGalleryItem.imageUrl, this.activity.columnWidth,
            this.activity.columnWidth), localGridImageItem, this.activity.graybmp, 0, 0, null, 0);
    
    localGridImageItem.setClickable(true);
    // A new listener is set on every bind, so a recycled cell opens the entry it now shows.
    localGridImageItem.setOnClickListener(new ImageItemClickListener(this, localGalleryItem));

    return localGridImageItem;
  }
}
