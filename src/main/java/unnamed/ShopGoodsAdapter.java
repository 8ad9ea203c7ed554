/*
 * Supplies the related-goods grid with one cell per related item, each showing a thumbnail and a
 * caption and opening that item's action when clicked. Cells are recycled through a holder kept in
 * the view's tag. Every bind resets both image and text, so a reused cell never shows its previous
 * item.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.CommodityDetailPageActivity;
import com.valvavex.tshirt.client1572283.R;

import java.util.ArrayList;

/**
 * Lists the activity's relatedItems by reference, so later changes to that list show here once
 * the adapter is notified.
 */
public final class ShopGoodsAdapter extends BaseAdapter {
	
	Context context;
	private LayoutInflater inflater;
	private ArrayList items;
	final CommodityDetailPageActivity activity;
	
	public ShopGoodsAdapter(CommodityDetailPageActivity commoditydetailpageactivity, Context context)
    {        super();
        
      activity = commoditydetailpageactivity;
      
      this.context = context;
      // The string is the value of Context.LAYOUT_INFLATER_SERVICE.
      inflater = (LayoutInflater)this.context.getSystemService("layout_inflater");
      items = commoditydetailpageactivity.relatedItems;
      
    }

    public final int getCount()
    {
    	
        return items.size();
        
    }

    public final Object getItem(int i)
    {
    	
        return items.get(i);
        
    }

    public final long getItemId(int i)
    {
    	
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0L;
        
    }

    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        RelatedGoodsItem item;
    	item = (RelatedGoodsItem)items.get(i);
    	
        // A null entry skips binding and returns convertView exactly as passed in.
        if(item != null)
        {
         GoodsViewHolder goodsviewholder;
        
        // A recycled view without a holder tag is treated like no view, and a fresh cell is
        // inflated.
        if(view == null || view.getTag() == null)
        {
        	goodsviewholder=new GoodsViewHolder(this,null);
        	view = inflater.inflate(R.layout.detail_shop_goodsitem, null);
        	goodsviewholder.icon=(ImageView)view.findViewById(R.id.goodsicon);
        	goodsviewholder.title=(TextView)view.findViewById(R.id.goodstext);
        	view.setTag(goodsviewholder);
        }else
        {
        	goodsviewholder = (GoodsViewHolder)view.getTag();
        }
        
        if(!item.imageUrl.equals("")){
        	
        	// The same pixel size is passed as width and height, so a square resized image is
        	// requested from 96 dip.
        	int size=DensityUtil.dipToPx(context, 96f);
	    	String imageUrl = AppHelper.buildResizedImageUrl(context,item.imageUrl, size, size);
	    	activity.imageDownload.loadImage(context,imageUrl,goodsviewholder.icon,activity.graybmp,0,0,null,0);
        	
        }else{
        	goodsviewholder.icon.setImageDrawable(null);
        }
        if(!item.text.equals("")){
        	goodsviewholder.title.setText(item.text);
        }else{
        	goodsviewholder.title.setText("");
        }
        // A new listener is set on each bind, so a recycled cell opens the item it now shows.
        view.setOnClickListener(new GoodsClickListener(this,item));
        }
        
    
        return view;
        
    }
	


    	
    }
