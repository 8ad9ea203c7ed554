/*
 * Groups the icon and label views of one menu item row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class MenuItemViewHolder {
    ImageView icon;
    TextView label;
}
