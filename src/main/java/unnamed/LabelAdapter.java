/*
 * Adapts a list of ActionItem labels for CListActivity, with one text row and an arrow per item.
 * Rows are recycled through a LabelViewHolder kept in the view tag. Each bind sets the text colour
 * from the activity's selected index, the arrow from the item's sortState, and a
 * LabelClickListener that makes the tapped item the current one.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.CListActivity;
import com.valvavex.tshirt.client1572283.R;

import java.util.ArrayList;

public final class LabelAdapter extends BaseAdapter{
    final CListActivity activity;
    private LayoutInflater inflater;
    Context context;
    private ArrayList items;

    public LabelAdapter(CListActivity CLA, Context context, ArrayList items) {
    	this.activity = CLA;
    	this.context=context;
        this.items = items;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

    public final View getView(int position, View convertView, ViewGroup parent) {
        LabelViewHolder holder;
        View row = convertView;
        ActionItem item = (ActionItem)items.get(position);
		// A null item returns convertView exactly as it came in, without binding.
		if (item == null) {
			return row;
		}

		// A recycled view with no tag is inflated anew instead of being cast.
		if ((convertView == null) || (convertView.getTag() == null) ) {
			holder = new LabelViewHolder(this);
			row = inflater.inflate(R.layout.labelitem, null);
			holder.text = (TextView)row.findViewById(R.id.text); //设置文本
			holder.arrow = (ImageView)row.findViewById(R.id.arrow); //设置图标
			row.setTag(holder);
		}
		else
			holder = (LabelViewHolder)row.getTag();

		if (CListActivity.getSelectedIndex(activity) == position)
			holder.text.setTextColor(activity.getResources().getColor(R.color.CustomListColor3));
		else
			holder.text.setTextColor(activity.getResources().getColor(R.color.CustomListColor2));
		// sortState 10 shows the up arrow and 11 the down arrow; any other value leaves the arrow
		// image as it is.
		if (item.sortState == 10)
			holder.arrow.setImageResource(R.drawable.arrow_label_up);
		else if (item.sortState == 11) 
			holder.arrow.setImageResource(R.drawable.arrow_label_down);
		holder.text.setText(item.title); //设置文本
		// click listener
		holder.text.setOnClickListener(new LabelClickListener(this, item));
		return row;
    }

}
