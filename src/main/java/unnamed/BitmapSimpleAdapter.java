package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/**
 * SimpleAdapter whose rows may also carry ready pictures: a Bitmap or Drawable value bound to an
 * ImageView is shown as it is. Every other value is bound as SimpleAdapter binds it.
 */
public final class BitmapSimpleAdapter extends SimpleAdapter implements SimpleAdapter.ViewBinder {
	public BitmapSimpleAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
		super(context, data, resource, from, to);
		setViewBinder(this);
	}

	@Override
	public final boolean setViewValue(View view, Object data, String textRepresentation) {
		if (view instanceof ImageView && data instanceof Bitmap) {
			((ImageView) view).setImageBitmap((Bitmap) data);
			return true;
		}
		if (view instanceof ImageView && data instanceof Drawable) {
			((ImageView) view).setImageDrawable((Drawable) data);
			return true;
		}
		return false;
	}
}
