/*
 * Grid adapter over the activity's list entries. Each entry is drawn as a square MyGridImageView,
 * columnWidth on a side, with its image centered and loaded from buildImageUrl. A tap on a cell
 * reloads the grid from page 1 with that entry's actionParam.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.valvavex.tshirt.client1572283.CListGridActivity;
import com.valvavex.tshirt.client1572283.component.MyGridImageView;

import java.util.ArrayList;

public final class MediaGridAdapter extends BaseAdapter {
  final CListGridActivity activity;
  private Context context;

  ArrayList items;

  MediaGridAdapter(CListGridActivity listPage, Context c) {
    this.activity = listPage;
    // Taken from listItems when the adapter is built; the elements are cast to ListEntry.
    this.items = CListGridActivity.listItems(listPage);
    this.context = c;

  }

  @Override
  public final int getCount() {
    return this.items.size();
  }

  @Override
  public final Object getItem(int position) {
    return this.items.get(position);
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    MyGridImageView cell;
    if (convertView == null) {
     
      // Read here only so that no cell is created for a null item; the entry is read again below
      // for binding.
      ListEntry entry = (ListEntry) this.items.get(position);
      if (entry == null)
        return null;
      cell = new MyGridImageView(this.context, true);
      cell.setLayoutParams(new AbsListView.LayoutParams(
          this.activity.columnWidth, this.activity.columnWidth));
      cell.setAdjustViewBounds(false);
      // CENTER places the image in the middle of the cell without scaling it.
      cell.setScaleType(ImageView.ScaleType.CENTER);
    } else {
      cell = (MyGridImageView) convertView;
    }

    ListEntry entry = (ListEntry) this.items.get(position);

    // Unlike ImageGridAdapter, the URL is built from a single size, columnWidth.
    this.activity.imageDownload.loadImage(this.context,
        AppHelper.buildImageUrl(this.context, entry.imageUrl, this.activity.columnWidth),
        cell, this.activity.graybmp, 0, 0, null, 0);
    
    cell.setClickable(true);
    // The listener is replaced on every bind, so a recycled cell acts on its current entry.
    cell.setOnClickListener(new MediaItemClickListener(this, entry));

    return cell;
  }
}
