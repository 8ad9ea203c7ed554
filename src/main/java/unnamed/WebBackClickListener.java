/*
 * Back button for the web screen: it steps the WebView back one page when possible and otherwise
 * finishes the activity. After going back, it shows the locked forward icon when the history holds
 * at most one entry and the view can't go forward. Otherwise it shows the normal forward icon.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.WebActivity;

final class WebBackClickListener implements View.OnClickListener {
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

	WebBackClickListener(WebViewLayout webViewLayout, WebActivity activity) {
		this.owner = webViewLayout;
	}
}
