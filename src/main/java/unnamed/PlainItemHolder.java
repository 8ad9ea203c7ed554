/*
 * Holds the views of one plain list row so an adapter can reuse them; the constructor keeps
 * neither parameter.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one plain row (listitem).
 */
final class PlainItemHolder {
	TextView title;
	TextView addDate;
	TextView summary;
	ImageView icon;
	Button actionButton;

	PlainItemHolder(MixedItemAdapter adapter, byte unused) {
	}
}
