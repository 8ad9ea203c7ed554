/*
 * Click handler that reloads the current page in an HtmlModeActivity's WebView.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.HtmlModeActivity;

public final class HtmlReloadClickListener implements android.view.View.OnClickListener {

	private HtmlModeActivity activity;
	
	public HtmlReloadClickListener(HtmlModeActivity htmlModeActivity) {
		activity = htmlModeActivity;
	}

	@Override
	public final void onClick(View v) {
    	activity.webView.reload();
	}
}
