/*
 * Supplies the rows of the ZID list screen from a shared list of MenuGroup entries, where a
 * MoreItem entry is the "see more" row. Each getView call fills a new or recycled row: a striped
 * background by position, a press-colour touch listener, and then either load-more behaviour or
 * the group's title, icon and add/remove button. Taps on a group go to ZidGroupClickListener and
 * button presses go to AddRemoveClickListener. ListResultAppender replaces the items field when
 * later pages arrive.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.ZIDManage;

import java.util.ArrayList;

public final class ZIDListAdapter extends BaseAdapter {
	/**
	 * Package-visible so ListResultAppender can swap in the grown list; it holds MenuGroup
	 * entries, some of which may be MoreItem.
	 */
	ArrayList items;
	Context context;
	private ZIDManage manage;
	private LayoutInflater inflater;
	private int layoutRes;

	ZIDListAdapter(ZIDManage manage, Context context, ArrayList items) {
		this.manage = manage;
		this.items = items;
		layoutRes = R.layout.listitem;
		this.context = context;
		// Uses the literal name of the layout inflater system service.
		inflater = ((LayoutInflater) this.context
				.getSystemService("layout_inflater"));
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The position serves as the id, so ids shift when items are added or removed.
		return position;
	}

	@Override
	public final View getView(final int position, View convertView,
			ViewGroup parent) {
		View view;
		// A recycled row keeps the visibility and listeners of the item it last showed, so the
		// branches below set again the parts they depend on.
		if (convertView == null) {
			view = inflater.inflate(layoutRes, parent, false);
		} else {
			view = convertView;
		}
		final MenuGroup mg = (MenuGroup) items.get(position);
		// A null entry leaves the row exactly as it was inflated or recycled.
		if (mg != null) {
			// Odd positions get listcolor1 and even ones listcolor2, so position 3 gets
			// listcolor1; ItemPressTouchListener restores the same colour after a press.
			if (position % 2 == 1)
				view.setBackgroundColor(view.getResources().getColor(
						R.color.listcolor1));
			else
				view.setBackgroundColor(view.getResources().getColor(
						R.color.listcolor2));

			view.setOnTouchListener(new ItemPressTouchListener(this, position));

			if ((mg instanceof MoreItem)) {
				// The "see more" row has no add/remove button, even in a recycled row. While a page
				// is loading, it shows only the loading indicator.
				view.findViewById(R.id.actionbtn).setVisibility(View.GONE);
				// The loading flag is read from the activity, where ZIDListLoader sets it while a
				// request is running.
				if (!((ZIDManage) context).loading) {
					view.findViewById(R.id.listicon).setVisibility(View.GONE);

					TextView title = (TextView) view.findViewById(R.id.title);
					title.setVisibility(View.VISIBLE);

					title.setText(mg.name);
					title.setMinLines(2);
					view.findViewById(R.id.summary).setVisibility(View.GONE);

					view.findViewById(R.id.actionitems).setVisibility(
							View.GONE);
					// Tapping the idle "see more" row is handed to ZidListLoadMoreClickListener.
					view.setOnClickListener(new ZidListLoadMoreClickListener(this));
				} else {
					view.findViewById(R.id.listicon).setVisibility(View.GONE);
					view.findViewById(R.id.title).setVisibility(View.GONE);
					view.findViewById(R.id.loading).setVisibility(View.VISIBLE);
					// While a page is loading, the row shows only the loading view and has no
					// click listener, so tapping it does nothing.
					view.setOnClickListener(null);
				}

			} else {
				view.setClickable(true);

				view.setOnClickListener(new ZidGroupClickListener(this, mg));

				Button btnAction = (Button) view.findViewById(R.id.actionbtn);
				// The add/remove button appears only when the AutoReg and BZID string resources
				// are both empty; otherwise it is hidden.
				if ((context.getString(R.string.AutoReg).equals(""))
						&& (context.getString(R.string.BZID).equals(""))) {
					btnAction.setVisibility(View.VISIBLE);
					if (mg.added) {
						btnAction.setText(R.string.added);
					} else {
						btnAction.setText(R.string.notadded);
					}
					// A fresh listener on each bind ties the button to the item this row shows
					// now, even in a recycled row.
					btnAction.setOnClickListener(new AddRemoveClickListener(
							this, mg, btnAction));
				} else {
					btnAction.setVisibility(View.GONE);
				}
				view.findViewById(R.id.loading).setVisibility(View.GONE);
				// The {0} placeholder is filled with the icon size, so "icons/{0}/a.png" becomes
				// "icons/32x32/a.png". An empty URL skips the icon load and leaves listicon as it
				// was.
				String imgUrl = mg.iconUrl.replace("{0}", "32x32");
				if (!(imgUrl.equals(""))) {
					ImageView img = (ImageView) view
							.findViewById(R.id.listicon);
					img.setVisibility(View.VISIBLE);
					manage.imageDownload.loadImage(context, imgUrl, img, null, 0, 0, null,
							0);
				}

				TextView title = (TextView) view.findViewById(R.id.title);
				title.setVisibility(View.VISIBLE);
				title.setText(mg.name);

				view.findViewById(R.id.summary).setVisibility(View.GONE);
				title.setMinLines(2);
			}
		}
		return view;
	}

}
