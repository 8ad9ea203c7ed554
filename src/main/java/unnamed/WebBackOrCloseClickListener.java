/*
 * Back-or-close button for the web screen: it goes back one page when the WebView can, else
 * finishes the activity. After going back, the forward icon is locked only if the history has at
 * most one entry and no forward step exists.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.WebActivity;

final class WebBackOrCloseClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
		if (owner.activity.webView.canGoBack()) {
			owner.activity.webView.goBack();
			if ((owner.activity.history.size() <= 1)
					&& (!(owner.activity.webView.canGoForward())))
				WebActivity.getForwardButton(owner.activity).setImageResource(
						R.drawable.button_icon_browserforward_lock);
			else
				WebActivity.getForwardButton(owner.activity).setImageResource(
						R.drawable.button_icon_browserforward);
		} else {
			owner.activity.finish();
		}
	}

	private WebViewLayout owner;

	WebBackOrCloseClickListener(WebViewLayout webViewLayout, WebActivity activity) {
		this.owner = webViewLayout;
	}
}
