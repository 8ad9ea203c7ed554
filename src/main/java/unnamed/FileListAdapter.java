/*
 * Adapter that draws the file browser's rows. The list passed in sets the row count and which rows
 * are drawn, while each row's path is read from FileListActivity's path list at the same index.
 * Row 0 is drawn as a "go up" row; later rows show a folder icon, or a file icon with modified
 * time and size. Each drawn row gets stripe colours, a RowTouchListener that highlights it while
 * pressed, and a FileClickListener that does the navigation.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.FileListActivity;
import com.valvavex.tshirt.client1572283.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class FileListAdapter extends BaseAdapter {
	final FileListActivity activity;
	/**
	 * Only the size and per-item null-ness of this list matter for drawing; since paths come from
	 * the activity's list, both lists must stay aligned by index.
	 */
	private ArrayList files;
	private LayoutInflater inflater;
	private int layoutId;

	public FileListAdapter(FileListActivity fileListActivity, Context context, ArrayList fileList) {
		activity = fileListActivity;
		files = fileList;
		layoutId = R.layout.listitem;
		// "layout_inflater" is the platform's layout inflater service name.
		inflater = ((LayoutInflater) context.getSystemService("layout_inflater"));
	}

	public final int getCount() {
		return files.size();
	}

	public final Object getItem(int position) {
		return files.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View view, ViewGroup parent) {
		// Recycled views are reused, so for a non-null item each branch below resets the icon,
		// summary visibility, title and listeners; this keeps values from an earlier row from
		// showing.
		if (view == null)
			view = inflater.inflate(layoutId, parent, false);
		if (files.get(position) != null) {
			// Odd positions get listcolor1 and even ones listcolor2, so row 3 gets listcolor1;
			// RowTouchListener restores the same colour after a press.
			if (position % 2 == 1)
				view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
			else
				view.setBackgroundColor(view.getResources().getColor(R.color.listcolor2));

			view.setOnTouchListener(new RowTouchListener(this, position));

			TextView titleView = (TextView) view.findViewById(R.id.title);
			titleView.setVisibility(View.VISIBLE);
			if (position > 0) {
				File file = new File((String) FileListActivity.getPaths(activity).get(position));
				if (file.isDirectory()) {
					((ImageView) view.findViewById(R.id.listicon)).setImageDrawable(view.getResources().getDrawable(R.drawable.icon_dir));
					view.findViewById(R.id.summary).setVisibility(View.GONE);
				}
				else {
					((ImageView) view.findViewById(R.id.listicon)).setImageDrawable(view.getResources().getDrawable(R.drawable.icon_file));
					TextView summaryView = (TextView) view.findViewById(R.id.summary);
					// Shown as year-month-day hour:minute.
					Date date = new Date(file.lastModified());
					Calendar calendar = Calendar.getInstance();
					calendar.setTime(date);
					// Calendar months are zero-based
					String str = String.format("%1$4d-%2$02d-%3$02d %4$02d:%5$02d", new Object[] { Integer.valueOf(calendar.get(Calendar.YEAR)),
							Integer.valueOf(calendar.get(Calendar.MONTH) + 1), Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), Integer.valueOf(calendar.get(Calendar.HOUR_OF_DAY)),
							Integer.valueOf(calendar.get(Calendar.MINUTE)) });

					// Size uses integer division: 1023 bytes shows in bytes, 1536 bytes as 1KB,
					// and 5,242,880 bytes as 5MB.
					long length = file.length();
					if (length < 1024L)
						str = str + "    " + String.format("%d字节", new Object[] { Long.valueOf(length) });
					else if ((length >= 1024L) && (length < 1048576L))
						str = str + "    " + String.format("%dKB", new Object[] { Long.valueOf(length / 1024L) });
					else if (length >= 1048576L)
						str = str + "    " + String.format("%dMB", new Object[] { Long.valueOf(length / 1024L / 1024L) });
					summaryView.setText(str);
					summaryView.setVisibility(View.VISIBLE);
				}
				titleView.setText(file.getName());
			}
			else {
				((ImageView) view.findViewById(R.id.listicon)).setImageDrawable(view.getResources().getDrawable(R.drawable.icon_dirback));
				titleView.setText(R.string.prev);
				view.findViewById(R.id.summary).setVisibility(View.GONE);
			}
			// Each drawn row keeps two title lines and hides the actionitems area.
			titleView.setMinLines(2);
			view.findViewById(R.id.actionitems).setVisibility(View.GONE);
			view.setOnClickListener(new FileClickListener(this, position));
		}
		return view;
	}
}
