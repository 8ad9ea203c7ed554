/*
 * Adapter that draws a row of label tabs from a list of ActionItems. Each row is inflated from the
 * label layout once and cached in a LabelViewHolder stored as the view's tag. The label is colored
 * by whether its position equals the activity's selected position, and it gets an up or down arrow
 * from the item's sort state. Its click listener switches the activity to that item and reloads
 * the gallery.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.CListGalleryActivity;
import com.valvavex.tshirt.client1572283.R;

import java.util.ArrayList;

public final class GalleryLabelAdapter  extends BaseAdapter{

	Context context;
	final CListGalleryActivity activity;
	private LayoutInflater inflater;
	
	/**
	 * Same list object the constructor received, so later changes to it show up on the next
	 * getCount and getView.
	 */
	private ArrayList items;

	public GalleryLabelAdapter(CListGalleryActivity activity,Context context,ArrayList labelItems)	{ 
		this.activity = activity;
	 	this.context=context;

	 	items = labelItems;
	 	inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
	 	ActionItem item = (ActionItem)items.get(position);
	 	// A null item returns the recycled view unchanged, which is null when nothing was
	 	// recycled.
	 	if(item == null)
	 		return vi;

	 	
	 	LabelViewHolder holder;
	 	// A recycled view without a tag is treated as no view and re-inflated, so every view bound
	 	// below carries a LabelViewHolder.
	 	if(vi == null || vi.getTag()==null)
	 	{
 			holder = new LabelViewHolder(this);
	        vi = inflater.inflate(R.layout.labelitem, null);
	        
	        
	        holder.text = (TextView)vi.findViewById(R.id.text);
	        holder.arrow = (ImageView) vi.findViewById(R.id.arrow);
	        
	        vi.setTag(holder);
	 	}
	 	else
	 	{
   			holder = (LabelViewHolder)vi.getTag();
	 	}
	 	
	 	
	 	// Only the selected position gets the highlight color; every other row is reset, so a
	 	// recycled row does not keep it.
	 	if(CListGalleryActivity.getSelectedPosition(activity)==position)
	 	{
     	    holder.text.setTextColor(this.activity.getResources().getColor(R.color.CustomListColor3)); 
 	 	}
	 	else
	 	{
     	    holder.text.setTextColor(this.activity.getResources().getColor(R.color.CustomListColor2)); 
	 	}
	 		
	 	// Sort state 10 shows an up arrow and 11 a down arrow; any other state leaves the arrow
	 	// image as it was.
	 	if(item.sortState==10)
	 	{
	 		holder.arrow.setImageResource(R.drawable.arrow_label_up);
	 	}
	 	else if(item.sortState==11)
	 	{
	 		holder.arrow.setImageResource(R.drawable.arrow_label_down);
	 	}
	 	
  

	      holder.text.setText(item.title);

          // A new listener is set on each bind so a recycled row opens the item now at its
          // position.
          holder.text.setOnClickListener(new GalleryLabelClickListener(this,item));
	      
	        
	        return vi; 
	 } 

}
