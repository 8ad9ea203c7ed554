/*
 * Turns a list of ActionItem objects into menu bar cells, binding an icon, a label and a click
 * listener per position. Types 100 and 101 bind fixed home and options resources and listeners;
 * other items try a bundled icon from AppHelper.getActionIcon and fall back to loading iconUrl
 * through the menu bar's image loader. The click listeners read this adapter's activity and
 * menuBar fields, so those fields are shared with the home, options and item listeners.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.view.BaseMenuBar;

import java.util.ArrayList;

/**
 * Lists ActionItem entries as menu bar cells. Types 100 and 101 are fixed Home and Options cells;
 * every other type gets its icon by uiControl, actionType and title.
 */
public final class BaseMenuBarAdapter extends BaseAdapter {
    
    /**
     * Held as given, not copied, so changes the caller makes show on the next getView; entries are
     * cast to ActionItem.
     */
    private ArrayList items;
    private LayoutInflater inflater;
    Activity activity;
    final BaseMenuBar menuBar;
    
    public BaseMenuBarAdapter(BaseMenuBar menuBar, Activity activity, ArrayList items) {
        this.menuBar = menuBar;
        this.activity = activity;
        this.items = items;
        // Obtained once from the activity and reused for every new cell.
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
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
        // Position serves as id, so an item's id changes when items before it are added or
        // removed.
        return position;
    }
    
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ActionItem action = (ActionItem) items.get(position);
        
        if (action == null)
            return convertView;
        
        MenuItemViewHolder viewHolder = null;
        
        // A recycled view is reused only if it carries a MenuItemViewHolder tag; otherwise a fresh
        // cell is inflated.
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof MenuItemViewHolder)) {
            viewHolder = new MenuItemViewHolder();
            convertView = inflater.inflate(R.layout.menubar_item, null);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.icon);
            viewHolder.label = (TextView) convertView.findViewById(R.id.name);
            
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MenuItemViewHolder) convertView.getTag();
        }
        
        switch (action.type) {
        
            case 100:// Home
                viewHolder.icon.setBackgroundDrawable(this.menuBar.getResources().getDrawable(R.drawable.button_icon_home));
                viewHolder.label.setText(this.menuBar.getResources().getString(R.string.backhome));
                // The click listener is set on every bind because a recycled view still holds the
                // previous item's listener.
                convertView.setOnClickListener(new BaseMenuBarHomeClickListener(this));
                break;
            case 101:// Op
                viewHolder.icon.setBackgroundDrawable(this.menuBar.getResources().getDrawable(R.drawable.button_icon_option));
                viewHolder.label.setText(this.menuBar.getResources().getString(R.string.option));
                convertView.setOnClickListener(new BaseMenuBarOptionsClickListener(this));
                break;
            default:
                Drawable icon = null;
                // Any failure resolving a bundled icon is swallowed, so the item falls back to its
                // remote icon URL.
                try {
                    // getActionIcon yields a resource id chosen from uiControl, actionType and
                    // title; an id with no drawable makes getDrawable throw, which leaves icon
                    // null.
                    icon = this.menuBar.getResources().getDrawable(AppHelper.getActionIcon(activity, action.uiControl, action.actionType, action.title));
                } catch (Exception e) {}
                
                // 显示icon
                if (icon != null) {
                    viewHolder.icon.setBackgroundDrawable(icon);
                } else {
                    if (!action.iconUrl.equals("")) {
                        // 显示icon
                        action.iconUrl = action.iconUrl.replace("32x32", "64x64");
                        BaseMenuBar.getImageLoader(this.menuBar).loadImage(activity, action.iconUrl, viewHolder.icon, null, 0, 0, null, 0);
                    } else {
                        // Both background and image are cleared because a recycled cell may still
                        // hold the previous item's icon in either one.
                        viewHolder.icon.setBackgroundDrawable(null);
                        viewHolder.icon.setImageDrawable(null);
                    }
                }
                // 显示名称
                if (!action.title.equals(""))
                    viewHolder.label.setText(action.title);
                else
                    viewHolder.label.setText("");
                
                // A new listener on each bind ties the click to this position's item rather than
                // to whatever the recycled view showed before.
                convertView.setOnClickListener(new BaseMenuBarItemClickListener(this, action));
                break;
        }
        return convertView;
    }
}
