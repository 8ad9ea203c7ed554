/*
 * Binds gallery entries to list rows, choosing a row layout from the activity's list style and
 * each entry's detail type. With list style 5 or 0, an entry whose detail type is 1, 3 or 4 gets a
 * shop, forum or info layout, with its own holder kept in the view's tag. Any other entry, or any
 * other style, falls back to a plain row with icon, title, summary, date and an action button.
 * Every row with a non-null entry then gets the press-color touch listener and a RowClickListener,
 * and its button hands off to MoreActionsClickListener or SingleActionClickListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.CListActivity;
import com.valvavex.tshirt.client1572283.R;

import java.util.ArrayList;

public final class MixedItemAdapter extends BaseAdapter
{
    final CListActivity activity;
    /**
     * Read once from getGalleryItems in the constructor; SingleActionClickListener removes from
     * that list and then builds a new adapter rather than notifying this one.
     */
    ArrayList items;
    Context context;
    private LayoutInflater inflater;

    /**
     * The inflater comes from the given context, while activity supplies the list style, the image
     * loader and the placeholder bitmap used during binding.
     */
    MixedItemAdapter(CListActivity activity, Context context)
    {
        this.activity = activity;
        this.items = CListActivity.getGalleryItems(this.activity);
        this.context = context;
        this.inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    public final int getCount()
    {
        return this.items.size();
    }

    public final Object getItem(int position)
    {
        return this.items.get(position);
    }

    public final long getItemId(int position)
    {
        return position;
    }

    /**
     * Each branch leaves the row to return in v. bSuc records whether a detail layout was bound;
     * when it stays false, the plain layout below is used.
     */
    public final View getView(int position, View paramView, ViewGroup paramViewGroup)
    {
    	View v = paramView;
        GalleryEntry entry = (GalleryEntry)this.items.get(position);
        boolean bSuc = false;
        
        if (entry != null) 
        {
        	// Detail layouts apply only to list style 5 or 0 and an entry that has detail;
        	// anything else goes straight to the plain row.
        	if ((CListActivity.getListStyle(this.activity) == 5 || CListActivity.getListStyle(this.activity) == 0) && entry.detail != null)  
        	{
        		// Type 0 goes to the plain row. Type 10 enters the switch only when the showMap
        		// string is not "0", but no case handles 10, so it reaches default and ends up
        		// plain as well.
        		if (entry.detail.type != 0 && (entry.detail.type != 10 || !this.activity.getString(R.string.showMap).equals("0")))  
        		{
        			switch (entry.detail.type)
        			{
        			case 1: 
        				{
        					ShopItemHolder localShopItemHolder;
        					// A recycled view is reused only when its tag is already a
        					// ShopItemHolder; any other view, or none, gets a new shop layout. v
        					// already equals paramView, so only a new inflate has to update it.
        					if ((paramView == null) || (paramView.getTag() == null) || !(paramView.getTag() instanceof ShopItemHolder)) {
        						localShopItemHolder = new ShopItemHolder(this,(byte)0) ;
        						// Style 5 uses the big shop layout and a 95 dip image; style 0
        						// uses the small one and a 50 dip image.
        						if (CListActivity.getListStyle(this.activity) == 5) {
        							paramView = this.inflater.inflate(R.layout.listitem_shop_b, null);
        						} else {
    		        				paramView = this.inflater.inflate(R.layout.listitem_shop_s, null);
    		        			}

    		        			localShopItemHolder.icon = ((ImageView)paramView.findViewById(R.id.listicon));
    		        			localShopItemHolder.title = ((TextView)paramView.findViewById(R.id.title));
    		        			localShopItemHolder.originalPrice = ((TextView)paramView.findViewById(R.id.OriginalPrice));
    		        			localShopItemHolder.promotionPrice = ((TextView)paramView.findViewById(R.id.PromotionPrice));
    		        			localShopItemHolder.dealNumber = ((TextView)paramView.findViewById(R.id.DealNumber));
    		        			localShopItemHolder.source = ((ImageView)paramView.findViewById(R.id.Source));
    		        			localShopItemHolder.status = ((TextView)paramView.findViewById(R.id.Status));
    		        			paramView.setTag(localShopItemHolder);
    		        			v = paramView;
    						} else {
    							localShopItemHolder = (ShopItemHolder)paramView.getTag();
    						}

    						// Every shop string (picture, name, prices, status, source) must be
    						// non-null, since equals is called on each; an empty string hides the
    						// matching view.
    						if(entry.detail.shop.picture.equals(""))
    						{
    							localShopItemHolder.icon.setVisibility(View.GONE);

    						}else{
    							localShopItemHolder.icon.setVisibility(View.VISIBLE);
    							int imgWH;
    		        			if(CListActivity.getListStyle(this.activity)==5){
		            				imgWH = DensityUtil.dipToPx(this.context, 95.0F);
		            			}else{
		            				imgWH = DensityUtil.dipToPx(this.context, 50.0F);
		            			}
    							// The picture URL is passed through buildResizedImageUrl with a
    							// square imgWH by imgWH size.
    							activity.imageDownload.loadImage(context,AppHelper.buildResizedImageUrl(this.context,entry.detail.shop.picture,imgWH,imgWH),localShopItemHolder.icon,
    										activity.graybmp,0,0,null,0);
    						}
       					    /*
       						 * **************标题
       						 */
    						if (entry.detail.shop.name.equals(""))
		        				localShopItemHolder.title.setVisibility(View.GONE);
		        			else {
		        				localShopItemHolder.title.setVisibility(View.VISIBLE);
		        				localShopItemHolder.title.setText(Html.fromHtml(entry.detail.shop.name));
		        			}
    						/*
    						 * 现价
    						 */
	        				if ((entry.detail.shop.promotionPrice.equals("0")))
	        					localShopItemHolder.promotionPrice.setVisibility(View.GONE);
	        				else {
	        					localShopItemHolder.promotionPrice.setVisibility(View.VISIBLE);
		        				// The price is shown after the yuan prefix for any value but "0",
		        				// the empty string included. The original price below also hides
		        				// on an empty string.
		        				localShopItemHolder.promotionPrice.setText(activity.getString(R.string.yuan) + entry.detail.shop.promotionPrice);
	        				}
	
	        				/*
		        			 * 原价
		        			 */
		        			if ((entry.detail.shop.originalPrice.equals("0")) || (entry.detail.shop.originalPrice.equals(""))) {
		        				localShopItemHolder.originalPrice.setVisibility(View.GONE);
		        			} else {
		        				localShopItemHolder.originalPrice.setVisibility(View.VISIBLE);
		        				localShopItemHolder.originalPrice.setText(activity.getString(R.string.yuan)+ entry.detail.shop.originalPrice);
		        				localShopItemHolder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);   //设置text显示text文字中间下添加横线
		        			}
	
	        				/*
		        			 * 成交量
		        			 */
		        			localShopItemHolder.dealNumber.setVisibility(View.VISIBLE);
		        			// Always shown, even when dealNumber is empty, between the
		        			// recentlytraded and orders strings.
		        			localShopItemHolder.dealNumber.setText(activity.getString(R.string.recentlytraded) + entry.detail.shop.dealNumber+ activity.getString(R.string.orders));
		        			
		        			//state
		        			if(entry.detail.shop.promotionType!=0){
		        				// Status 0 has no color (transparent), in a reused holder too.
		        				// Codes 1 to 4 have their own colors; any other nonzero code
		        				// shares the color of code 3.
		        				switch(entry.detail.shop.promotionType){
			        				case 1:localShopItemHolder.statusColor=0xff8d8d8d;break;
			        				case 2:localShopItemHolder.statusColor=0xff50892b;break;
			        				case 3:localShopItemHolder.statusColor=0xffff4204;break;
			        				case 4:localShopItemHolder.statusColor=0xff14a3a9;break;
			        				default:localShopItemHolder.statusColor=0xffff4204;break;
		        				}
		        			}else{
		        				localShopItemHolder.statusColor=0;
		        			}
		        			// The status view is hidden whenever status is empty, whatever
		        			// promotionType is.
		        			if(entry.detail.shop.status.equals("")){
		        				localShopItemHolder.status.setVisibility(View.GONE);
		        			}else{
		        				localShopItemHolder.status.setVisibility(View.VISIBLE);
		        				localShopItemHolder.status.setBackgroundColor(localShopItemHolder.statusColor);
		        				localShopItemHolder.status.setText(entry.detail.shop.status);
		        			}
	
	        				/*
		        			 * 来源
		        			 */
		        			if (!entry.detail.shop.source.equals("")) {
	        					localShopItemHolder.source.setVisibility(View.VISIBLE);
	        					// A resid of 0 is treated as no matching drawable. In that case
	        					// the source string itself goes to loadImage as a png, sized by
	        					// the source view's current width and height. Otherwise the found
	        					// drawable is set directly.
	        					int resid = DensityUtil.getDrawableId(this.context, entry.detail.shop.source);
	        					if (resid == 0) 
	        					{
	        						activity.imageDownload.loadImage(this.activity,entry.detail.shop.source,localShopItemHolder.source,
	        										activity.graybmp,localShopItemHolder.source.getWidth(),localShopItemHolder.source.getHeight(),
	        										"png",1);
	        						
	        					} else {
	        						localShopItemHolder.source.setImageDrawable(activity.getResources().getDrawable(resid));
	        					}
	        				} else {
	        					localShopItemHolder.source.setVisibility(View.GONE);
	        			    }
        					// Marks the shop row as bound, so the plain fallback below is skipped.
        					bSuc = true;
        				}
        				break;
                      case 2: 
                    	 // Type 2 binds nothing and leaves bSuc false, so it falls through to the
                    	 // plain row.
                    	 v=paramView;
	                     break;
                      case 3:
	                     {
		                     ForumItemHolder localForumItemHolder;
		                     // Same reuse rule as the shop row, keyed on ForumItemHolder; forum
		                     // strings must be non-null, and empty ones hide their view.
		                     if ((paramView == null) || (paramView.getTag() == null) || !(paramView.getTag() instanceof ForumItemHolder)) {
		                    	 localForumItemHolder = new ForumItemHolder(this,(byte)0);
		                    	 paramView = this.inflater.inflate(R.layout.listitem_forum, null);
		                    	 localForumItemHolder.title = ((TextView)paramView.findViewById(R.id.title));
		                    	 localForumItemHolder.creator = ((TextView)paramView.findViewById(R.id.Creator));
		                    	 localForumItemHolder.createTime = ((TextView)paramView.findViewById(R.id.CreateTime));
		                    	 localForumItemHolder.pageView = ((TextView)paramView.findViewById(R.id.PageView));
		                    	 localForumItemHolder.replyNumber = ((TextView)paramView.findViewById(R.id.ReplyNumber));
		                    	 paramView.setTag(localForumItemHolder);
		                    	 v = paramView;
		                     } else {
		                    	 localForumItemHolder = (ForumItemHolder)paramView.getTag();
						    }
		
						   	/*
		    				 * 发表人
		    			    */
		                    if(entry.detail.forum.creator.equals(""))
		                    {
		                    	localForumItemHolder.creator.setVisibility(View.GONE);
		                    }else{
		                    	localForumItemHolder.creator.setVisibility(View.VISIBLE);
		                    	localForumItemHolder.creator.setText(Html.fromHtml(entry.detail.forum.creator));
		                    }

		                   	/*
		                     * 发表时间
		                     */
		                    if((!entry.detail.forum.createTime.equals("")))
		                    {
		                    	localForumItemHolder.createTime.setVisibility(View.VISIBLE);
		                    	localForumItemHolder.createTime.setText(entry.detail.forum.createTime);
		                    }else{
		                    	localForumItemHolder.createTime.setVisibility(View.GONE);
		                    }
		                    
		                    /*
				             * 标题
		                    */
		                    if(!entry.detail.forum.title.equals(""))
		                    {
		                    	localForumItemHolder.title.setVisibility(View.VISIBLE);
		                    	localForumItemHolder.title.setText(Html.fromHtml(entry.detail.forum.title));
		                    }else{
		                    	localForumItemHolder.title.setVisibility(View.GONE);
		                    }
		
		                    /*
				             * 浏览数
				            */
		                    localForumItemHolder.pageView.setText(activity.getString(R.string.chack) + entry.detail.forum.viewCount);
		
		                    /*
				             * 回复数
		                    */
		                    localForumItemHolder.replyNumber.setText(activity.getString(R.string.comment) + entry.detail.forum.replyCount);
		                    
		                    bSuc = true;
	                    }
	                    break;
                      case 4: 
                    	 {
                    		 InfoItemHolder localInfoItemHolder;
	                    	 // Same reuse rule again, keyed on InfoItemHolder; the info row has no
	                    	 // icon.
	                    	 if ((paramView == null) || (paramView.getTag() == null) || !(paramView.getTag() instanceof InfoItemHolder)) {
	                    		 localInfoItemHolder = new InfoItemHolder(this,(byte)0);
	                    		 paramView = this.inflater.inflate(R.layout.listitem_info, null);
	                    		 localInfoItemHolder.title = ((TextView)paramView.findViewById(R.id.title));
	    			        	 localInfoItemHolder.summary = ((TextView)paramView.findViewById(R.id.summary));
	    			        	 localInfoItemHolder.createTime = ((TextView)paramView.findViewById(R.id.CreateTime));
	    		            	 paramView.setTag(localInfoItemHolder);
	    		            	 v = paramView;
	    		            } else {
	    		            	localInfoItemHolder = (InfoItemHolder)paramView.getTag();
		                    }
		                   	/*
		    		         * 发表时间
		    		         */
		                    if(!entry.detail.info.createTime.equals(""))
		                    {
		                    	localInfoItemHolder.createTime.setVisibility(View.VISIBLE);
		                    	localInfoItemHolder.createTime.setText(entry.detail.info.createTime);
		                    }else{
		                    	localInfoItemHolder.createTime.setVisibility(View.GONE);
		                    }
		
		                   /*
		    		         * 标题
		    		         */
		                    if(!entry.detail.info.title.equals(""))
		                    {
		                    	localInfoItemHolder.title.setVisibility(View.VISIBLE);
		                    	localInfoItemHolder.title.setText(Html.fromHtml(entry.detail.info.title));
		                    }else{
		                    	localInfoItemHolder.title.setVisibility(View.GONE);
		                    }
		
		                   /*
				            * 摘要
				            */
		                    if(!entry.detail.info.summary.equals(""))
		                    {
			                    localInfoItemHolder.summary.setVisibility(View.VISIBLE);
			                    localInfoItemHolder.summary.setText(Html.fromHtml(entry.detail.info.summary));
		                    }else{
		                    	localInfoItemHolder.summary.setVisibility(View.GONE);
		                    }
		                    
		                    bSuc = true;
	                    }
	                    break;
                      default :
	                	// Any other detail type falls back to the plain row, with paramView as the
	                	// candidate for reuse.
	                	v = paramView;
            			break;
        			}
        		} 
        		else 
        		{
    			   v = paramView;
    		    }
            } 
        	else
            {
		       v = paramView;
		    }

        	if(!bSuc)
        	{
        		AppHelper.printDebug("\u666e\u901a\u5217\u8868 view new");
        		
        		PlainItemHolder holder = null;
        		// v is reused only if it already carries a PlainItemHolder. A recycled shop, forum
        		// or info row, or a null view, gets a new listitem layout instead.
        		if (v != null && v.getTag() != null && (v.getTag() instanceof PlainItemHolder))
        		{
        			holder = (PlainItemHolder) v.getTag();
        		} 
        		else 
        		{
        			View rowView = inflater.inflate(R.layout.listitem, null);
        			holder = new PlainItemHolder(this,(byte)0);
        			holder.title = (TextView) rowView.findViewById(R.id.title);
        			holder.icon = (ImageView) rowView.findViewById(R.id.listicon);
		        	holder.addDate = (TextView) rowView.findViewById(R.id.adddate);
		        	holder.actionButton = (Button) rowView.findViewById(R.id.actionbtn);
		        	holder.summary = (TextView) rowView.findViewById(R.id.summary);
		        	// The icon size is set to wrap content once, when the row is inflated.
		        	holder.icon.getLayoutParams().width=RelativeLayout.LayoutParams.WRAP_CONTENT;
		        	holder.icon.getLayoutParams().height=RelativeLayout.LayoutParams.WRAP_CONTENT;
        		    rowView.setTag(holder);
        		    v = rowView;
        		}

        		// The listitem layout has a loading indicator, which rows in this adapter never
        		// show.
        		View loading = v.findViewById(R.id.loading);
        		loading.setVisibility(View.GONE);
        		//设置图片
        		if (!entry.iconUrl.equals(""))
        		{
        			holder.icon.setVisibility(View.VISIBLE);
		        	// iconUrl and title must be non-null, since equals is called on them; summary
		        	// and date may be null. The icon URL goes to loadImage as is, with no
		        	// resizing.
		        	activity.imageDownload.loadImage(context,entry.iconUrl,holder.icon,activity.graybmp,0,0,null,0);
        		} 
        		else 
        		{
        			holder.icon.setVisibility(View.GONE);
        		}
        		
        		//设置标题
        		if(!entry.title.equals(""))
        		{
        			holder.title.setVisibility(View.VISIBLE);
        			holder.title.setText(Html.fromHtml(entry.title));
        		}else{
        			holder.title.setVisibility(View.GONE);
        		}
        		
        		//设置摘要
        		if(entry.summary!=null&&!entry.summary.equals(""))
        		{
        			holder.summary.setText(Html.fromHtml(entry.summary));
        			holder.summary.setVisibility(View.VISIBLE);
        		}else{
        			holder.summary.setVisibility(View.GONE);
        		}
        		
        		//设置日期
        		if(entry.date!=null&&!entry.date.equals(""))
        		{
        			holder.addDate.setText(Html.fromHtml(entry.date));
        			holder.addDate.setVisibility(View.VISIBLE);
        		}else{
        			holder.addDate.setVisibility(View.GONE);
        		}

        		// Default actions are left out of the count because clicking the row runs them.
        		// For actions [A default, B, C], iCount is 2 and the button opens a chooser over
        		// all three.
        		int iCount=0;
        		for(int i=0;i<entry.actions.size();i++)	
        		{
        			if(!entry.actions.get(i).isDefault)
        				iCount++;
        		}
        		// More than one non-default action makes the button, with no name, open a chooser;
        		// exactly one puts that action's name on the button and runs it; none hides the
        		// button.
        		if(iCount>1) 
              {
                  holder.actionButton.setVisibility(View.VISIBLE);
                  holder.actionButton.setText("");
                  holder.actionButton.setOnClickListener(new MoreActionsClickListener(this,entry));
              }
        		else if(iCount==1)
	            {
        			// With iCount at 1, this finds that single non-default action and stops at it.
        			for(int i=0;i<entry.actions.size();i++)	
	        		{
	        			if(!entry.actions.get(i).isDefault)
	        			{
	        			   holder.actionButton.setVisibility(View.VISIBLE);
	        			   holder.actionButton.setText(entry.actions.get(i).title);
	        			   ActionItem ai = entry.actions.get(i);
	        			   holder.actionButton.setOnClickListener(new SingleActionClickListener(this, ai, entry));
	        			   break;
	        			}
	        		}
	        	 }else{
	        		 holder.actionButton.setVisibility(View.GONE);
	        	 }
               
        	}
        
        	// Applied to every row with a non-null entry, detail or plain. The touch listener
        	// swaps in the press color, the background is reset for a recycled row, and
        	// RowClickListener runs the default action.
        	v.setClickable(true);	
        	v.setOnTouchListener(new MixedRowTouchListener(this));
        	v.setBackgroundColor(v.getResources().getColor(R.color.listcolor1));
        	v.setOnClickListener(new RowClickListener(this,entry));
        }
        // With a null entry nothing above runs, and paramView is returned unchanged.
        return v;
    }

}
