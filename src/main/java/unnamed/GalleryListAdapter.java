/*
 * Adapter for the activity's gallery entries that draws each entry as either a shop row or a photo
 * row. getView picks the kind from the entry's detail type. Type 1 gives a shop row with picture,
 * name, promotion price and struck-through original price, all read from detail.shop. No detail,
 * type 0 or any other type gives a photo row with the entry's own image, title and description.
 * Each kind caches its views in its own holder class stored as the view's tag, and a recycled view
 * whose tag belongs to the other kind is inflated again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.CListGalleryActivity;
import com.valvavex.tshirt.client1572283.R;

import java.util.ArrayList;

/**
 * 大图列表的适配器，供CListGalleryActivity装载至Gallery中
 */
public final class GalleryListAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	/**
	 * The activity's gallery list, fetched once at construction; getCount and positions index into
	 * it.
	 */
	ArrayList items;
	private CListGalleryActivity activity;
	
	GalleryListAdapter(CListGalleryActivity activity,Context context){
		this.activity = activity;
		this.items = CListGalleryActivity.getGalleryItems(activity);
		this.context = context;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
    	View vi = convertView; 
    	GalleryEntry item = (GalleryEntry)items.get(position);
    	// An entry with no detail, or a detail of type 0, is drawn as a photo row.
    	boolean isShopItem = false;
    	// isShopItem only chooses the branch; the switch below sets it back to false for types
    	// other than 1, so the photo branch then runs.
    	if(item.detail!=null){
    		if(item.detail.type==0)
    			isShopItem = false;
    		else
    			isShopItem = true;
    	}
    	
    	if(isShopItem)
    	{
	        switch(item.detail.type){
	        
	        case 1:
	        {
	        	GalleryViewHolder holder;
	        	// The instanceof check makes a view recycled from a photo row inflate again
	        	// instead of being cast to the wrong holder.
	        	if(vi == null || vi.getTag()==null || !(vi.getTag() instanceof GalleryViewHolder))
	        	{
	        		holder = new GalleryViewHolder(this, (byte) 0);
	                vi = inflater.inflate(R.layout.listitemgallery_shop, null);
	                
	                holder.image =(ImageView)vi.findViewById(R.id.galleryimg);
	                holder.title =(TextView)vi.findViewById(R.id.title);
	                holder.promotionPrice =(TextView)vi.findViewById(R.id.PromotionPrice);
	                holder.originalPrice =(TextView)vi.findViewById(R.id.OriginalPrice);
	                // The title gets three fifths of the cell width: a 720-pixel cell gives
	                // 720*3/5 = 432 pixels.
	                holder.title.getLayoutParams().width =(CListGalleryActivity.getCellWidth(activity)*3/5);
	                vi.setTag(holder);
	        	}
	        	else
	        	{
	        		holder = (GalleryViewHolder)vi.getTag();
	        	}

      	       	// An empty picture hides the image with GONE, which also gives up its space;
      	       	// otherwise the request uses the cell width and height 0.
      	       	if( !item.detail.shop.picture.equals(""))
      	       	{
      	         holder.image.setVisibility(View.VISIBLE);
	             this.activity.imageDownload.loadImage(this.context, AppHelper.buildResizedImageUrl(this.context, item.detail.shop.picture, CListGalleryActivity.getCellWidth(activity), 0), holder.image, activity.graybmp,CListGalleryActivity.getCellWidth(activity),0,null,0);
      	       	}
      	       	else
      	       	{
     	       		holder.image.setVisibility(View.GONE);	
    	       	}
	         	
      	       if(!item.detail.shop.name.equals(""))
            	{
      	        holder.title.setVisibility(View.VISIBLE);
                // The name is passed through Html.fromHtml, so markup in it is rendered rather
                // than shown as text.
                holder.title.setText(Html.fromHtml(item.detail.shop.name));
            	}
            	else
            	{
    	       		holder.title.setVisibility(View.GONE);	
    	       	}	
      	       	
      	    if(!item.detail.shop.promotionPrice.equals(""))
        	{
      	      holder.promotionPrice.setVisibility(View.VISIBLE);
        	  // Prices are shown as given, after the currency string resource, with no number
        	  // formatting.
        	  holder.promotionPrice.setText(this.activity.getString(R.string.yuan) + item.detail.shop.promotionPrice);
        	}
        	else
        	{
				holder.promotionPrice.setVisibility(View.GONE);    	       		
    	    }	
      	    
        	// An original price of "0" is hidden just like an empty one.
        	if(!item.detail.shop.originalPrice.equals("0") && !item.detail.shop.originalPrice.equals(""))
        	{
      	      holder.originalPrice.setVisibility(View.VISIBLE);
        	  holder.originalPrice.setText(this.activity.getString(R.string.yuan) + item.detail.shop.originalPrice);
        	  // setFlags replaces the paint's flags with the strike-through flag alone.
        	  holder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        	}
        	else
        	{
				holder.originalPrice.setVisibility(View.GONE);    	       		
    	    }	
	        }
	        	// Leaving the switch here keeps isShopItem true, so the photo branch below is
	        	// skipped.
	        	break;
	        
	        default:
	        	// Any detail type other than 1 falls through to the photo row below.
	        	isShopItem = false;
	        }
    	}

    	if(!isShopItem)
    	{
    		// This debug line prints on every photo-row bind, whether the view is new or recycled.
    		AppHelper.printDebug("大图轮播列表 view new");
        	PhotoViewHolder holder;
        	// A view recycled from a shop row fails the instanceof check and is inflated again as
        	// a photo row.
        	if(vi == null || vi.getTag()==null || !(vi.getTag() instanceof PhotoViewHolder))
        	{
        		holder = new PhotoViewHolder(this, (byte) 0);
                vi = inflater.inflate(R.layout.photo_list_child, null);
                
                holder.image =(ImageView)vi.findViewById(R.id.galleryimg);
                // Both minimum sizes use the image width, so the image's minimum area is square.
                holder.image.setMinimumHeight(CListGalleryActivity.getImageWidth(activity));
                holder.image.setMinimumWidth(CListGalleryActivity.getImageWidth(activity));
                
                holder.title =(TextView)vi.findViewById(R.id.childtitle);
                holder.comment =(TextView)vi.findViewById(R.id.childcomment);
                
                vi.setTag(holder);
        	}
        	else
        	{
        		holder = (PhotoViewHolder)vi.getTag();
        	}
       	
          	// Photo rows read the image, title and description from the entry itself, not from
          	// detail.shop.
          	this.activity.imageDownload.loadImage(this.context, AppHelper.buildResizedImageUrl(this.context, item.imageUrl, CListGalleryActivity.getImageWidth(activity), CListGalleryActivity.getImageHeight(activity)), holder.image, activity.graybmp,0,0,null,0);
           
            // Empty title or description hides its view, and a non-empty one sets it back to
            // VISIBLE, so a recycled row shows no stale text.
            if(item.title.equals(""))
            	holder.title.setVisibility(View.GONE);
            else
            {
            	holder.title.setVisibility(View.VISIBLE);
            	holder.title.setText(Html.fromHtml(item.title));
            }
            
            if(item.description.equals(""))
            	holder.comment.setVisibility(View.GONE);
            else
            {
            	holder.comment.setVisibility(View.VISIBLE);
            	holder.comment.setText(Html.fromHtml(item.description));
            }
    	}

        return vi;
	}


}
