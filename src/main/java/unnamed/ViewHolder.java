/*
 * Holds the icon and label views of one grid cell; the adapter argument is ignored.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
  ImageView icon;
  TextView  label;

  @SuppressWarnings("UnusedParameters")
  ViewHolder(GridAdapter holder) {
  }
}
