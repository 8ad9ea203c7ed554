/*
 * Supplies the rows of the image viewer's menu, each built from menubar_item. Position 0 is a home
 * row and every other position is a save-image row, each with its own icon, label and click
 * listener. The list given to the constructor sets the row count and backs getItem, while a row's
 * content depends only on its position. Row views are recycled through a MenuItemViewHolder kept
 * in the view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.ImageViewerActivity;
import com.valvavex.tshirt.client1572283.R;

import java.util.ArrayList;

public final class ImageViewerMenuAdapter extends BaseAdapter {
	/**
	 * Read by the save row's listener to get the viewer's current image URL.
	 */
	final ImageViewerActivity activity;
	/**
	 * Used by the home row's listener to start the main activity.
	 */
	Context context;
	private LayoutInflater inflater;
	private ArrayList items;

	public ImageViewerMenuAdapter(ImageViewerActivity activity,
			Context context, ArrayList items) {
		super();
		this.activity = activity;
		this.context = context;
		this.items = items;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount() {
		// Example: an empty list shows no rows, and a list of 2 shows one home row and one save
		// row.
		return items.size();
	}

	public final Object getItem(int i) {
		return items.get(i);
	}

	public final long getItemId(int i) {
		// The id is simply the position.
		return i;
	}

	public final View getView(final int position, View view, ViewGroup viewgroup) {
		MenuItemViewHolder holder;
		View view1;

		// A recycled row is reused only when its tag is a MenuItemViewHolder. Anything else is
		// inflated fresh.
		if (view == null || view.getTag() == null
				|| !(view.getTag() instanceof MenuItemViewHolder)) {
			holder = new MenuItemViewHolder();
			// Inflated with a null parent, so the row's root layout params are not resolved
			// against the list.
			view1 = inflater.inflate(R.layout.menubar_item, null);
			holder.icon = (ImageView) view1.findViewById(R.id.icon);
			holder.label = (TextView) view1.findViewById(R.id.name);
			view1.setTag(holder);
		} else {
			holder = (MenuItemViewHolder) view.getTag();
			view1 = view;
		}

		if (position == 0) {
			holder.icon
					.setBackgroundDrawable(activity.getResources().getDrawable(
							R.drawable.button_icon_home));
			holder.label.setText(activity.getResources().getString(R.string.backhome));
			// A new listener is set on every bind, so a recycled row never keeps the action of its
			// old position.
			view1.setOnClickListener(new MenuHomeClickListener(this));
		} else {
			holder.icon.setBackgroundDrawable(activity.getResources()
					.getDrawable(R.drawable.button_icon_save));
			holder.label.setText(activity.getResources().getString(
					R.string.downloadimage));
			view1.setOnClickListener(new MenuDownloadClickListener(this));
		}

		return view1;
	}
}
