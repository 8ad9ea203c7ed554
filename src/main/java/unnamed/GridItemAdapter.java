/*
 * Turns the activity's gallery entries into grid cells and reuses recycled views through the
 * holders stored in their tags. Each cell's image size is the activity's columnWidth minus
 * dipToPx(20), so columnWidth must be set before the grid first binds. Shop cards fill the icon,
 * title, promotion bar background, prices and a colored status label from the entry's shop detail,
 * and the whole card opens the entry's default action. Plain cells load a scaled image, and only a
 * tap on that image opens the action.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;
import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.component.MyGridImageTextItem;

import java.util.ArrayList;

/**
 * Grid adapter over the activity's gallery entries. Entries whose detail type is 1 get the shop
 * card layout. All other entries get the plain image-and-text cell, including those with a null
 * detail or type 0.
 */
public final class GridItemAdapter extends BaseAdapter {
    /**
     * Owning activity. The listeners created here reach it through this field to dismiss its menu
     * and start actions.
     */
    final CListGridImgTxtActivity activity;
    /**
     * Taken from the activity once, at construction. getCount, getItem and getView all read this
     * list.
     */
    ArrayList items;
    private LayoutInflater inflater;
    private Context context;

    GridItemAdapter(CListGridImgTxtActivity paramCListGridImgTxtActivity, Context paramContext)
    {
        activity = paramCListGridImgTxtActivity;
        items = CListGridImgTxtActivity.getGalleryEntries(paramCListGridImgTxtActivity);
        this.context = paramContext;
        this.inflater = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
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
        // The position doubles as the id, so an item's id changes when entries before it are added
        // or removed.
        return paramInt;
    }

    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup){
    	
        
    	View localView = null;
    	
        // Example: with columnWidth 540 and dipToPx returning 60, imageWidth is 480.
        int imageWidth = activity.columnWidth - DensityUtil.dipToPx(context, 20.0F);
        
        GalleryEntry localImageItem = (GalleryEntry)this.items.get(paramInt);
        if (localImageItem == null)
        	return null;
        
        // Set to 1 only when the shop card branch runs. It decides whether the plain cell branch
        // below runs.
        int isSpecialItemShow = 0;
        if ((localImageItem.detail != null ) && (localImageItem.detail.type != 0))
        	switch (localImageItem.detail.type){
        	case 1:
        		{
        		isSpecialItemShow = 1;
        		ImageTextPosHolder localImageTextPosHolder;
        		// A recycled view is reused only if its tag is a shop holder. A view from a plain
        		// cell carries an ImageTextHolder, so a fresh shop layout is inflated in its
        		// place.
        		if ((paramView != null) && (paramView.getTag() != null) && ((paramView.getTag() instanceof ImageTextPosHolder))){
        			localImageTextPosHolder = (ImageTextPosHolder)paramView.getTag();
        			localView = paramView;
        		}
        		else{
        			localImageTextPosHolder  = new ImageTextPosHolder(this);
                	localView = this.inflater.inflate(R.layout.listitemgrid_shop, null);
                	localImageTextPosHolder.icon = (ImageView)localView.findViewById(R.id.listicon);
                	localImageTextPosHolder.title = (TextView)localView.findViewById(R.id.title);
                	localImageTextPosHolder.itemBar = (RelativeLayout)localView.findViewById(R.id.itembar);
                	localImageTextPosHolder.status = (TextView)localView.findViewById(R.id.Status);
                	localImageTextPosHolder.promotionPrice = (TextView)localView.findViewById(R.id.PromotionPrice);
                	localImageTextPosHolder.originalPrice = (TextView)localView.findViewById(R.id.OriginalPrice);
                	// Sizes are set only when the layout is inflated: the icon is an imageWidth
                	// square and the bar is imageWidth/4 + 10 tall, so 480 gives a 130-pixel bar.
                	// Reused views keep these sizes.
                	localImageTextPosHolder.icon.getLayoutParams().width=imageWidth;
                	localImageTextPosHolder.icon.getLayoutParams().height=imageWidth;
                	localImageTextPosHolder.itemBar.getLayoutParams().width=imageWidth;
                	localImageTextPosHolder.itemBar.getLayoutParams().height=imageWidth/4+10;
                	localView.setTag(localImageTextPosHolder);
        		}
        		
                // picture, name, promotionPrice, originalPrice and status must be non-null, since
                // equals is called on them directly. The picture only decides visibility. The
                // image loaded is the entry's imageUrl resized to imageWidth square, with graybmp
                // and imageWidth passed for both dimensions.
                if (!localImageItem.detail.shop.picture.equals("")){
                	localImageTextPosHolder.icon.setVisibility(View.VISIBLE);
                	activity.imageDownload.loadImage(context, AppHelper.buildResizedImageUrl(context, localImageItem.imageUrl, imageWidth, imageWidth), localImageTextPosHolder.icon, activity.graybmp, imageWidth, imageWidth, null, 0);
                }else{
                	localImageTextPosHolder.icon.setVisibility(View.GONE);
                }
                
                if (!localImageItem.detail.shop.name.equals(""))
                {
                    localImageTextPosHolder.title.setVisibility(View.VISIBLE);
                    localImageTextPosHolder.title.setText(Html.fromHtml(localImageItem.detail.shop.name));
                }else{
                	localImageTextPosHolder.title.setVisibility(View.GONE);
                }

                if (localImageItem.detail.shop.promotionType != 0){
                	// Looks for a bundled drawable named tab_<promotionType>. An id of 0 is treated as
                	// missing, and the background is then loaded in a background task.
                	int id = DensityUtil.getDrawableId(context,"tab_"+localImageItem.detail.shop.promotionType); 
                	if(id==0)
                		new BackgroundLoadTask(context, localImageTextPosHolder.itemBar, "tab_"+localImageItem.detail.shop.promotionType).execute(new Object[0]);
                	else
                		localImageTextPosHolder.itemBar.setBackgroundResource( id );
                }else{
                	// promotionType 0 falls back to tab_3.
                	localImageTextPosHolder.itemBar.setBackgroundResource(R.drawable.tab_3);
                }
                // Only the exact string "0" hides this label. The struck-through price below is
                // also hidden when it is empty.
                if (!localImageItem.detail.shop.promotionPrice.equals("0")){
                	localImageTextPosHolder.promotionPrice.setVisibility(View.VISIBLE);
                    localImageTextPosHolder.promotionPrice.setText(activity.getString(R.string.yuan)+localImageItem.detail.shop.promotionPrice);
                }else{
                	localImageTextPosHolder.promotionPrice.setVisibility(View.GONE);
                }
                // Shown with a strike-through when it is neither "0" nor empty. For "99" the text
                // is the R.string.yuan string followed by 99.
                if ((!localImageItem.detail.shop.originalPrice.equals("0")) && (!localImageItem.detail.shop.originalPrice.equals("")))
                {
                    localImageTextPosHolder.originalPrice.setVisibility(View.VISIBLE);
                    localImageTextPosHolder.originalPrice.setText(activity.getString(R.string.yuan)+localImageItem.detail.shop.originalPrice);
                    localImageTextPosHolder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }else{
                	localImageTextPosHolder.originalPrice.setVisibility(View.GONE);
                }
                
                // Status color follows promotionType. Values other than 1, 2 and 4 get the same color
                // as 3.
                if (localImageItem.detail.shop.promotionType != 0)
                switch (localImageItem.detail.shop.promotionType){
                case 1:
                	localImageTextPosHolder.statusColor = -7500403;
                	break;
                case 4:
                    localImageTextPosHolder.statusColor = -15424599;
                    break;
                case 2:
                    localImageTextPosHolder.statusColor = -11499221;
                    break;
                case 3:
                    localImageTextPosHolder.statusColor = -48636;
                default:
                	localImageTextPosHolder.statusColor = -48636;
                }
                // The status label uses statusColor as its background. With promotionType 0 the
                // switch above is skipped, so a reused holder keeps the color of the item it
                // showed before.
                if (!localImageItem.detail.shop.status.equals(""))
                {
                	localImageTextPosHolder.status.setVisibility(View.VISIBLE);
                    localImageTextPosHolder.status.setBackgroundColor(localImageTextPosHolder.statusColor);
                    localImageTextPosHolder.status.setText(localImageItem.detail.shop.status);
                }else{
                	localImageTextPosHolder.status.setVisibility(View.GONE);
                }

                // Shop cards take clicks on the whole view and get a press highlight. The
                // background is reset to the normal list color on each bind, so a reused card does
                // not keep the pressed color.
                localView.setOnTouchListener(new ItemTouchHighlighter(this));
                localView.setBackgroundColor(context.getResources().getColor(R.color.listcolor1));
                localView.setOnClickListener(new GridItemClickListener(this,localImageItem));
        		}
        		break;
        	}
    	// A recycled view is reused only if its tag is an ImageTextHolder. Otherwise a new
    	// MyGridImageTextItem is built with imageWidth, and its image, title and summary views go
    	// into a new holder.
    	if (isSpecialItemShow == 0)
    	{		
    		localView = paramView;
            ImageTextHolder localGridImageTextHolder;
            if ((localView != null) && (localView.getTag() != null) && ((localView.getTag() instanceof ImageTextHolder)))
                localGridImageTextHolder = (ImageTextHolder)localView.getTag();
            else
            {
            
                localGridImageTextHolder = new ImageTextHolder(this);
            
                MyGridImageTextItem myGridImageTextItem = new MyGridImageTextItem(context,imageWidth,true);
                localView = myGridImageTextItem;
                localGridImageTextHolder.image = myGridImageTextItem.imageView;
                localGridImageTextHolder.title = myGridImageTextItem.titleView;
                localGridImageTextHolder.summary = myGridImageTextItem.summaryView;
                localView.setTag(localGridImageTextHolder);
            }
            
            // Layout params are reset on every bind: full columnWidth wide and as tall as the
            // content.
            AbsListView.LayoutParams LP = new AbsListView.LayoutParams( activity.columnWidth, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            localView.setLayoutParams(LP);
            localView.setClickable(true);
            localGridImageTextHolder.image.setAdjustViewBounds(false);
            localGridImageTextHolder.image.setScaleType(ImageView.ScaleType.CENTER);
            localGridImageTextHolder.title.setText(Html.fromHtml(localImageItem.title));
            localGridImageTextHolder.summary.setText(Html.fromHtml(localImageItem.summary));
            
            // Requests an image about 90% of imageWidth wide, for example 432 for 480. It passes 0
            // for both size arguments, where the shop card passes imageWidth.
            activity.imageDownload.loadImage(context, AppHelper.buildImageUrl(context, localImageItem.imageUrl, (int)(imageWidth*0.9)), localGridImageTextHolder.image, activity.graybmp, 0, 0, null, 0);
            // Only the image opens the action here. The cell is clickable but gets no click
            // listener from this adapter.
            localGridImageTextHolder.image.setOnClickListener(new GridImageClickListener(this,localImageItem));
    	}
    	return localView;
    }
}
