/*
 * Shows the activity's list entries as a grid of image-only cells. getView builds a new
 * MyGridImageView only when no recycled view is offered. On every bind it reloads the image for
 * the entry at that position and attaches a click listener that reloads the list with that entry's
 * actionParam.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;
import com.valvavex.tshirt.client1572283.component.MyGridImageView;

import java.util.ArrayList;

public final class ImgTxtImageGridAdapter extends BaseAdapter {
  /**
   * Taken from the activity once, at construction. getCount, getItem and getView all read this
   * list.
   */
  ArrayList<ListEntry> items;
  final CListGridImgTxtActivity activity;
  private Context context;

  ImgTxtImageGridAdapter(CListGridImgTxtActivity paramCListGridImgTxtActivity,
                    Context paramContext)
  {
    activity = paramCListGridImgTxtActivity;
    items = CListGridImgTxtActivity.getListEntries(paramCListGridImgTxtActivity);
    this.context = paramContext;
  }

  public final int getCount()
  {
    return this.items.size();
  }

  public final Object getItem(int paramInt)
  {
    return this.items.get(paramInt);
  }

  public final long getItemId(int paramInt)
  {
    return paramInt;
  }

  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    MyGridImageView imageView;
    ListEntry localImageItem;
    // Recycled views are cast to MyGridImageView without a tag check, so this grid must only hand
    // back views this adapter built.
    if (paramView == null)
    {
      Object localObject = (ListEntry)this.items.get(paramInt);
      if (localObject == null) {
        return null;
    	}
      MyGridImageView gImageView = new MyGridImageView(this.context,true);

      // Cells are columnWidth wide and 30 pixels taller, so columnWidth 540 gives 540 by 570.
      AbsListView.LayoutParams localLayoutParams = new AbsListView.LayoutParams(activity.columnWidth, activity.columnWidth+30);
      gImageView.setLayoutParams(localLayoutParams);
      gImageView.setAdjustViewBounds(false);
      gImageView.setScaleType(ImageView.ScaleType.CENTER);
      imageView = gImageView;
    }
    else {
      imageView = (MyGridImageView)paramView;
    }
    
    localImageItem = (ListEntry)this.items.get(paramInt);
    
    // The image URL is built for the full columnWidth, and 0 is passed for both size arguments.
    activity.imageDownload.loadImage(this.context, AppHelper.buildImageUrl(this.context, localImageItem.imageUrl, activity.columnWidth), imageView, activity.graybmp, 0, 0, null, 0);
    
    imageView.setClickable(true);
    
    imageView.setOnClickListener(new ImageGridClickListener(this, localImageItem));
    
    return imageView;
  }
}
