/*
 * Click handler for the go-back control of an HtmlModeActivity. It steps back in WebView history
 * while there is any. Otherwise it shows the same confirm dialog as the back button: OK ends the
 * app through GoBackExitConfirmListener, and Cancel sets RESULT_CANCELED.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.valvavex.tshirt.client1572283.HtmlModeActivity;
import com.valvavex.tshirt.client1572283.R;

public final class HtmlGoBackButtonListener implements android.view.View.OnClickListener {

	final HtmlModeActivity activity;
	
	public HtmlGoBackButtonListener(HtmlModeActivity htmlModeActivity) {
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
				.setPositiveButton(R.string.ensure, new GoBackExitConfirmListener(this))
		        .setNegativeButton(R.string.cancel, new HtmlCancelClickListener(activity)).show();
        }
	}


}
