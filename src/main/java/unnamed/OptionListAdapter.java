/*
 * Backs the options ListView: each row shows an OptionItem's title and an icon chosen by position,
 * and for types 1 to 6 the item's type selects the click listener that opens the matching feature.
 * Listeners receive this adapter so they can reach the owning activity through its activity field.
 * Rows are recycled through an OptionViewHolder stored as the view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.OptionListActivity;
import com.valvavex.tshirt.client1572283.R;

import java.util.ArrayList;

public final class OptionListAdapter extends BaseAdapter
{
	final OptionListActivity activity;
	/**
	 * Raw list whose elements are cast to OptionItem on each access; the constructor replaces this
	 * initial empty list.
	 */
	ArrayList items = new ArrayList();

	private LayoutInflater inflater;

	public OptionListAdapter(OptionListActivity _activity, Context context, ArrayList _items)
	{
		activity = _activity;
		items = _items;

		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount()
	{
		return items.size();
	}

	@Override
	public final Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public final long getItemId(int position)
	{
		OptionItem item = (OptionItem) items.get(position);
		
		// Returns the item's type rather than its position as the row id.
		return item.type;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		OptionViewHolder holder;

		OptionItem option = (OptionItem) items.get(position);

		if (option == null)
		{
			// A null entry binds nothing and hands back the recycled view as given.
			return convertView;
		}

		if (convertView == null || convertView.getTag() == null)
		{
			holder = new OptionViewHolder(this);

			convertView = inflater.inflate(R.layout.option_item, null);

			holder.text = (TextView) convertView.findViewById(R.id.text);
			holder.icon = (ImageView) convertView.findViewById(R.id.image);
			
			convertView.setTag(holder);
		}
		else
		{
			holder = (OptionViewHolder) convertView.getTag();
		}

		holder.text.setText(option.title);
		// The icon resource is looked up by name from the row index, e.g. position 2 gives
		// "icon_menu2", so icons follow row order, not item type.
		holder.icon.setImageResource(DensityUtil.getDrawableId(activity, "icon_menu" + position));
		
		switch (option.type)
		{
		case 1:
			convertView.setOnClickListener(new OptionOneClickListener(this));
			break;
		case 2:
			convertView.setOnClickListener(new LocalSettingsClickListener(this));
			break;
		case 3:
			convertView.setOnClickListener(new UpdateCheckClickListener(this));
			break;
		case 4:
			convertView.setOnClickListener(new ShareClickListener(this));
			break;
		case 5:
			convertView.setOnClickListener(new AboutClickListener(this));
			break;
		case 6:
			convertView.setOnClickListener(new OptionClickListener(this));
			break;
		default:
			break;
		}
		
		convertView.setOnTouchListener(new OptionItemTouchListener(this, position));

		activity.optionList.setBackgroundResource(R.drawable.roundliview_bg);
		
		return convertView;
	}
}
