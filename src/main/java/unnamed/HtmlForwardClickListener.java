/*
 * Click handler that moves an HtmlModeActivity's WebView forward one page, and does nothing when
 * there is no forward history.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.HtmlModeActivity;

public final class HtmlForwardClickListener implements android.view.View.OnClickListener {

	private HtmlModeActivity activity;
	
	public HtmlForwardClickListener(HtmlModeActivity htmlModeActivity) {
		activity = htmlModeActivity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.webView.canGoForward()) {
			activity.webView.goForward();
		}
	}
}
