/*
 * When its menu item is tapped, opens a single-choice text-size dialog whose preselected row
 * matches the stored txtSize style; the choice is handled by TextSizeChoiceListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.MenuItem;

import com.valvavex.tshirt.client1572283.ContentShowActivity;
import com.valvavex.tshirt.client1572283.R;

public final class TextSizeMenuListener  implements MenuItem.OnMenuItemClickListener {
	final ContentShowActivity activity ;
	public TextSizeMenuListener(ContentShowActivity activity) {
		this.activity=activity;
	}
	public final boolean onMenuItemClick(MenuItem item) {
		int state=0;
		SharedPreferences settings = activity.getSharedPreferences("htmlshow", 0);
		// An unset txtSize counts as small, and any stored value other than small or medium
		// preselects the large row.
		int textSize = settings.getInt("txtSize",android.R.style.TextAppearance_Small);
		if(textSize==android.R.style.TextAppearance_Small ){
			state=0;
		}else if(textSize==android.R.style.TextAppearance_Medium ){
			state=1;
		}else{
			state=2;
		}
		// The dialog is kept on the activity; after saving a choice, TextSizeChoiceListener calls
		// the activity's closeSizeDialog.
		activity.dialog=new AlertDialog.Builder(activity)
				.setIcon(R.drawable.icon32x32)
				.setTitle(R.string.seltextsize)
				.setSingleChoiceItems(
						new CharSequence[] { activity.getString(R.string.small),
								activity.getString(R.string.middle), activity.getString(R.string.big) }, state,
						new TextSizeChoiceListener(this)).show();
		// Returning false marks the click as not consumed.
		return false;
	}
}
