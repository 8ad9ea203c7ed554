/*
 * Click handler for the back button of an HtmlModeActivity. It steps back in WebView history. When
 * there is no history, it shows a confirm dialog: OK ends the app through BackExitConfirmListener,
 * and Cancel sets RESULT_CANCELED.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.valvavex.tshirt.client1572283.HtmlModeActivity;
import com.valvavex.tshirt.client1572283.R;

public final class HtmlBackButtonListener implements android.view.View.OnClickListener {

	final HtmlModeActivity activity;
	
	public HtmlBackButtonListener(HtmlModeActivity htmlModeActivity) {
		activity = htmlModeActivity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.webView.canGoBack()) {
			activity.webView.goBack();
		}
		else {
			new AlertDialog.Builder(activity)
				.setIcon(R.drawable.icon32x32)
				.setTitle(R.string.prompt)
				.setMessage(R.string.warnstring5)
				.setPositiveButton(R.string.ensure, new BackExitConfirmListener(this))
		        .setNegativeButton(R.string.cancel, new HtmlCancelClickListener(activity)).show();
		}
	}
	

}
