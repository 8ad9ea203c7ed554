/*
 * Forward button for the web screen: it moves the WebView forward one page and does nothing when
 * there is no forward history.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.WebActivity;

final class WebForwardClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
		if (owner.activity.webView.canGoForward())
			owner.activity.webView.goForward();
	}

	private WebViewLayout owner;

	WebForwardClickListener(WebViewLayout owner, WebActivity activity) {
		this.owner = owner;
	}
}
