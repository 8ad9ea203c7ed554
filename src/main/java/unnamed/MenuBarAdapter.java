/*
 * Adapter for the menu bar list, turning each ActionItem into a row with an icon and a label. It
 * reuses recycled rows through a MenuItemViewHolder tag. Type 100 rows go home and type 102 rows
 * refresh the full-list activity. Every other row shows a local icon, a downloaded icon or none,
 * shows its title, and launches its action when clicked.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.CListFullActivity;
import com.valvavex.tshirt.client1572283.R;

import java.util.ArrayList;

public final class MenuBarAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	final CListFullActivity activity;
	/**
	 * This context is used for inflation, icon lookup and image downloads, and by the click
	 * listeners that start activities or refresh.
	 */
	Context context;
	private ArrayList items;

	public MenuBarAdapter(final CListFullActivity activity, final Context context,
			final ArrayList items) {
		super();
		this.activity = activity;
		this.context = context;
		this.items = items;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(final int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(final int position) {
		// The position doubles as the id, since rows have no stable id of their own.
		return position;
	}

	@Override
	public final View getView(final int position, final View convertView, final ViewGroup parent) {
		View listItem = convertView;
		MenuItemViewHolder holder = null;
		ActionItem item = (ActionItem) this.items.get(position);

		// A recycled row is reused only if its tag is a MenuItemViewHolder; anything else inflates a
		// fresh row.
		if (convertView == null || convertView.getTag() == null
				|| (!(convertView.getTag() instanceof MenuItemViewHolder))) {
			holder = new MenuItemViewHolder();
			listItem = this.inflater.inflate(R.layout.menubar_item, null);
			holder.icon = (ImageView) listItem.findViewById(R.id.icon);
			holder.label = (TextView) listItem.findViewById(R.id.name);
			listItem.setTag(holder);
		} else {
			holder = (MenuItemViewHolder) convertView.getTag();
		}

		// Each branch attaches a new click listener, so a recycled row never keeps the action of
		// the item it showed before.
		switch (item.type) {
		// back to home
		case 100:
			holder.icon.setBackgroundDrawable(this.activity.getResources().getDrawable(
					R.drawable.button_icon_home));
			holder.label.setText(this.activity.getResources().getString(R.string.backhome));
			listItem.setOnClickListener(new HomeClickListener(this));
			break;

		// refresh
		case 102:
			holder.icon.setBackgroundDrawable(this.activity.getResources().getDrawable(
					R.drawable.button_icon_refresh));
			holder.label.setText(this.activity.getResources().getString(R.string.refresh));
			listItem.setOnClickListener(new RefreshClickListener(this));
			break;

		default:

			Drawable tempdrawable = null;
			try {
				// A failed lookup is swallowed and leaves tempdrawable null, so the code falls
				// through to the icon URL.
				tempdrawable = this.activity.getResources().getDrawable(
						AppHelper.getActionIcon(this.context, item.uiControl, item.actionType,
								item.title));
			} catch (Exception ex) {

			}
			if (tempdrawable != null) {
				holder.icon.setBackgroundDrawable(tempdrawable);
			} else if (!item.iconUrl.equals("")) {
				// The item's URL is rewritten in place: any 32x32 in it becomes 64x64, so later
				// binds find no 32x32 left to replace.
				item.iconUrl = item.iconUrl.replace("32x32", "64x64");
				this.activity.imageDownload.loadImage(this.context, item.iconUrl, holder.icon, null, 0,
						0, null, 0);
			} else {
				// Clearing both drawables keeps a recycled row from showing the previous item's
				// icon.
				holder.icon.setBackgroundDrawable(null);
				holder.icon.setImageDrawable(null);
			}
			// An empty title shows no label.
			if (!item.title.equals("")) {
				holder.label.setText(item.title);
			} else {
				holder.label.setText("");
			}

			listItem.setOnClickListener(new FullMenuItemClickListener(this, item));
			break;
		}
		return listItem;
	}

}
