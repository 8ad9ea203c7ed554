/*
 * Turns a list of ModuleItem entries into rows with an optional image, an HTML title, a summary
 * and a date, reusing inflated rows through a view holder. The constructor fixes the image request
 * width from the style. getView inflates a row only when needed and rebinds the item on every
 * call. It also attaches a touch listener that restores the row background and a click listener
 * that starts the item's action. Colors and image loading come from the owning ModulePageLayout.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;
import com.valvavex.tshirt.client1572283.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.DensityUtil;
import unnamed.AppHelper;
import unnamed.ModuleItem;
import unnamed.ModuleStyle;

class TxtImageCItemAdapter extends BaseAdapter{
	/**
	 * Owner page that supplies setBGColor, the colorSchema, the imageDownloader and the graybmp
	 * placeholder used by every row.
	 */
	final ModulePageLayout layout;
	
    private LayoutInflater mInflater;
    /**
     * Raw list; getView casts each element to ModuleItem, so any other element type fails there
     * with a ClassCastException.
     */
    private ArrayList mData;
    Context context;
    ModuleStyle moduleStyle;

    TxtImageCItemAdapter(ModulePageLayout layout,
    		Context context, ArrayList list,ModuleStyle moduleStyle){
    	this.layout=layout;
    	
    	mData = list;
    	this.context=context;
    	mInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	this.moduleStyle=moduleStyle;
    	
		// imageWidth is only the width passed to AppHelper. An imageSize outside 1 to 3
		// leaves it at 0.
		switch(moduleStyle.imageSize){
		case 1:
			imageWidth=DensityUtil.dipToPx(this.context, 32);
			break;
		case 2:
			imageWidth=DensityUtil.dipToPx(this.context, 48);
			break;
		case 3:
			imageWidth=DensityUtil.dipToPx(this.context, 64);
			break;
		}
    }

    @Override
    public int getCount() {
            return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

	@Override
    public long getItemId(int position) {
    	// The id is only the position, so it does not follow an item if the list is reordered.
    	return position;
    }

    /**
     * Pixel width sent to AppHelper when building image URLs, fixed once in the constructor as 32,
     * 48 or 64 dp.
     */
    private int imageWidth;
    
    @Override
    public View getView(final int position, View convertView,	ViewGroup parent) {
    	final ModuleItem item=(ModuleItem) mData.get(position);

    	TxtImageCItemViewHolder tag;
    	View dview;
    	
    	// A fresh row is inflated when there is no recycled view or the recycled one carries no
    	// holder tag.
    	if (convertView==null || convertView.getTag()==null){
    		dview=mInflater.inflate(R.layout.listitem, null);
	    	tag=new TxtImageCItemViewHolder(this);
	    	tag.title=(TextView)dview.findViewById(R.id.title);
	    	tag.imgview=(ImageView)dview.findViewById(R.id.listicon);
	    	tag.adddate=(TextView)dview.findViewById(R.id.adddate);
	    	tag.summary=(TextView)dview.findViewById(R.id.summary);
	    	// setBGColor paints the new row for bgStyle, and the int it returns becomes the color
	    	// of all three text views.
	    	int textColor=layout.setBGColor(dview, moduleStyle.bgStyle);
			tag.title.setTextColor(textColor);
			tag.summary.setTextColor(textColor);
			tag.adddate.setTextColor(textColor);
			// dividerStyle 1 uses the schema's divider color and any other nonzero value uses the
			// alternate one; 0 leaves the divider view as inflated.
			if (moduleStyle.dividerStyle!=0){		
				tag.view=dview.findViewById(R.id.dividerview);
				tag.view.setVisibility(View.VISIBLE);
				if (moduleStyle.dividerStyle==1)
					tag.view.setBackgroundColor(layout.colorSchema.dividerColor);
				else
					tag.view.setBackgroundColor(layout.colorSchema.altDividerColor);
			}
	    	// Text colors and the divider are set only when a row is first inflated. Reused rows
	    	// keep what was set then.
	    	dview.setTag(tag);
    	}else{
    		dview=convertView;
    		tag=(TxtImageCItemViewHolder)convertView.getTag();
    	}
    	
		// From here on, settings apply on every bind, whether the row is new or reused.
		// background styles 8 and 9 alternate row colors
		if (moduleStyle.bgStyle>7){
			if (moduleStyle.bgStyle==8){
				// Even positions take the even color; e.g. position 3 gives 3%2 = 1 and so the odd
				// color.
				if (position%2==0)
					dview.setBackgroundColor(layout.colorSchema.evenRowColor);
				else
					dview.setBackgroundColor(layout.colorSchema.oddRowColor);
			}else if (moduleStyle.bgStyle==9){
				if (position%2==0)
					dview.setBackgroundColor(layout.colorSchema.altEvenRowColor);
				else
					dview.setBackgroundColor(layout.colorSchema.altOddRowColor);
			}
		}
		// The loading indicator in the row layout is hidden on every bind.
		dview.findViewById(R.id.loading).setVisibility(View.GONE);
		// imageUrl is compared with equals, so it must be non-null; an empty string hides the
		// image view.
		if (!item.imageUrl.equals("")){
			tag.imgview.setVisibility(View.VISIBLE);

			// The view's size matches the width requested from the server; an imageSize outside 1
			// to 3 keeps the layout's own size.
			switch(moduleStyle.imageSize){
			case 1:
				tag.imgview.getLayoutParams().width=DensityUtil.dipToPx(context, 32);
				tag.imgview.getLayoutParams().height=DensityUtil.dipToPx(context, 32);
				break;
			case 2:
				tag.imgview.getLayoutParams().width=DensityUtil.dipToPx(context, 48);
				tag.imgview.getLayoutParams().height=DensityUtil.dipToPx(context, 48);
				break;
			case 3:
				tag.imgview.getLayoutParams().width=DensityUtil.dipToPx(context, 64);
				tag.imgview.getLayoutParams().height=DensityUtil.dipToPx(context, 64);
				break;
			}
			
			layout.imageDownloader.loadImage(context, AppHelper.buildImageUrl(context, item.imageUrl,imageWidth), tag.imgview, layout.graybmp,0,0,null,0);
		}else
			tag.imgview.setVisibility(View.GONE);
		
		tag.title.setVisibility(View.VISIBLE);
		tag.title.setText(Html.fromHtml(item.title));
		// setMinLines(0) clears the two-line minimum that a reused row may still carry from an
		// earlier item that had no summary.
		if (item.summary!=null && !item.summary.equals("")){
			tag.summary.setText(Html.fromHtml(item.summary));
			tag.summary.setVisibility(View.VISIBLE);
			tag.title.setMinLines(0);
		}else{
			tag.title.setMinLines(2);
			tag.summary.setVisibility(View.GONE);
		}
		if (item.date!=null && !item.date.equals("")){
			tag.adddate.setText(Html.fromHtml(item.date));
			tag.adddate.setVisibility(View.VISIBLE);
		}else
			tag.adddate.setVisibility(View.GONE);
		
	    dview.setClickable(true);
	    // A new listener is set on every bind so that it captures this call's position and item.
	    // Returning false leaves the event unconsumed, so the click listener below still fires.
	    dview.setOnTouchListener(new View.OnTouchListener() {
	    	public boolean onTouch(View view, MotionEvent motionevent)
	        {
	    		// A press paints the pressed color. Any action other than a move, such as up or
	    		// cancel, restores the row's normal background.
	    		if (motionevent.getAction()==MotionEvent.ACTION_DOWN)	        		
	    			view.setBackgroundColor(view.getResources()
	    				              .getColor(R.color.navitempressColor)); 
	    		else if (motionevent.getAction()!=MotionEvent.ACTION_MOVE){
	    			if (moduleStyle.bgStyle!=0)
	    				view.setBackgroundColor(view.getResources()
	    						.getColor(R.color.navitemunpressColor));
	    			// setBGColor gets no position, so the alternating colors for styles 8 and 9
	    			// are reapplied after it.
	    			layout.setBGColor(view, moduleStyle.bgStyle);

					if (moduleStyle.bgStyle>7){
						if (moduleStyle.bgStyle==8){
							if (position%2==0)
								view.setBackgroundColor(layout.colorSchema.evenRowColor);
							else
								view.setBackgroundColor(layout.colorSchema.oddRowColor);
						}else if (moduleStyle.bgStyle==9){
							if (position%2==0)
								view.setBackgroundColor(layout.colorSchema.altEvenRowColor);
							else
								view.setBackgroundColor(layout.colorSchema.altOddRowColor);
						}
					}
	    		}	    		

	    		return false; 
	    	} 
	    });       
	    dview.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Picks the first action flagged isDefault and falls back to the first action.
				// With more than one action, the whole item goes to ContentActivityGroup as
				// "mitem" and the chosen action is not used. With exactly one action, it is
				// launched directly. With none, the click does nothing.
				ActionItem action = null;

				if (item.actions != null && item.actions.size() > 0) {
					action = (ActionItem) item.actions.get(0);
					for (int pi = 0; pi < item.actions.size(); pi++) {
						if (((ActionItem) item.actions.get(pi)).isDefault) {
							action = (ActionItem) item.actions.get(pi);
							break;
						}
					}
					if (item.actions.size() > 1) {
						Intent mIntent = new Intent(context, ContentActivityGroup.class);
						mIntent.putExtra("mitem", item);
						context.startActivity(mIntent);
					} else if (item.actions.size() == 1 && action != null)
						ActionLauncher.startAction(context, action);
				}
			}
		});

    	return dview;
    }
}
