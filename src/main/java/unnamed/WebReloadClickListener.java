/*
 * Reload button for the web screen: each click reloads the current page in the activity's WebView.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.WebActivity;

final class WebReloadClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
		owner.activity.webView.reload();
	}

	private WebViewLayout owner;

	WebReloadClickListener(WebViewLayout owner, WebActivity activity) {
		this.owner = owner;
	}
}
