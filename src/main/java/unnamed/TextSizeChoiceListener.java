/*
 * Handles a tap in the text-size dialog opened by TextSizeMenuListener. It maps the row to a
 * platform text appearance style, stores it as txtSize in "htmlshow", reloads the WebView from
 * buildHtml and asks the activity to close the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.valvavex.tshirt.client1572283.ContentShowActivity;

final class TextSizeChoiceListener implements DialogInterface.OnClickListener {
	
	private TextSizeMenuListener menuListener;
	TextSizeChoiceListener(TextSizeMenuListener menuListener) {
		this.menuListener=menuListener;
	}
	public final void onClick(DialogInterface dialog, int which) {
		int textsize = 0;
		// Row 0 is small, row 1 medium, and any other index large, matching the order of the
		// dialog's three items.
		switch (which) {
			case 0:
				textsize=android.R.style.TextAppearance_Small;
				break;
			case 1:
				textsize = android.R.style.TextAppearance_Medium;
				break;
			default:
				textsize = android.R.style.TextAppearance_Large;
		}
		SharedPreferences settings =menuListener.activity.getSharedPreferences("htmlshow", 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("txtSize",textsize);
		editor.commit();
		// Network images are blocked again before the reload, as LoadDataTask does.
		menuListener.activity.webView.getSettings().setBlockNetworkImage(true);
		menuListener.activity.webView.loadDataWithBaseURL("",ContentShowActivity.buildHtml(menuListener.activity),"text/html","utf-8","");
		menuListener.activity.closeSizeDialog();
	}

};
