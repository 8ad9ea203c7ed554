/*
 * Adapter for the main screen's footer grid; each ActionItem becomes an icon-and-label cell. Every
 * position except the last loads the item's icon at a size chosen from the screen density and
 * opens the item on click. The last position always shows the fixed options button. This is why
 * MainPageLoader appends an empty ActionItem before attaching this adapter.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.main;

import java.util.ArrayList;

public final class GridAdapter extends BaseAdapter {
    final main activity;
    Context context;
    private ArrayList items;
    private LayoutInflater inflater;

    public GridAdapter(main main, Context context, ArrayList items) {
        super();
        this.activity = main;
        this.context = context;
        this.items = items;
        // "layout_inflater" is the string value of Context.LAYOUT_INFLATER_SERVICE.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }


    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int pos) {
        return this.items.get(pos);
    }

    @Override
    public final long getItemId(int pos) {
        return pos;
    }

    @Override
    public final View getView(int pos, View view, ViewGroup mainView) {
        View convertView = view;
        ActionItem object = (ActionItem) this.items.get(pos);
        ViewHolder viewHolder;
        // A recycled view is reused only when it carries a ViewHolder tag; otherwise a new cell is
        // inflated. This way the findViewById lookups run once per cell.
        if ((view == null) || (view.getTag() == null) || (!(view.getTag() instanceof ViewHolder))) {
            viewHolder = new ViewHolder(this);
            convertView = this.inflater.inflate(R.layout.bottom_griditem_img, null);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.ItemImage);
            viewHolder.label = (TextView) convertView.findViewById(R.id.ItemText);
            convertView.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) view.getTag();
        // The last position is treated as the options slot, whatever that item contains.
        if (pos != this.items.size() - 1) {
            DisplayMetrics dm = new DisplayMetrics();
            this.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

            String icon = object.iconUrl;

            // The size token 32x32 in the icon URL is swapped according to density; for example,
            // density 1.5 turns ...32x32.png into ...96x96.png. Because the floats are compared
            // exactly, other densities such as 3.0 fall to the 64x64 default.
            if (dm.density == 0.75) {
                icon = icon.replace("32x32", "48x48");
            } else if (dm.density == 1) {
                icon = icon.replace("32x32", "64x64");
            } else if (dm.density == 1.5) {
                icon = icon.replace("32x32", "96x96");
            } else if (dm.density == 2) {
                icon = icon.replace("32x32", "128x128");
            } else
                icon = icon.replace("32x32", "64x64");

            this.activity.imageLoader.loadImage(this.context, AppHelper.buildResizedImageUrl(this.context, icon, 0, 0), viewHolder.icon, null, 0, 0, null, 0);
            viewHolder.label.setText(object.title);
            // A new listener is attached on every bind, so a recycled view opens the item now at
            // this position.
            convertView.setOnClickListener(new MenuItemClickListener(this, object));
        } else {
            viewHolder.icon.setImageResource(R.drawable.button_icon_option);
            viewHolder.label.setText(this.activity.getResources().getString(R.string.option));
            convertView.setOnClickListener(new OptionsClickListener(this));
        }
        return convertView;
    }
}
