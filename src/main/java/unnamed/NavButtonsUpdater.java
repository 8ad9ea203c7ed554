/*
 * Runs on the handler thread after each page finishes, posted by WebPageViewClient: it sets the
 * forward button icon and refreshes the menu bar's list adapter and the title text.
 */
package unnamed;

import android.text.Html;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;
import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.WebActivity;

final class NavButtonsUpdater implements Runnable {
	private WebPageViewClient client;
	
	NavButtonsUpdater(WebPageViewClient client) {
		this.client = client;
	}

	@Override
	public final void run() {
		// Locked icon only when forwardStack holds at most one entry and the WebView has no
		// forward history; a stack of size 2 gives the normal icon even without WebView forward
		// history.
		if (client.layout.activity.forwardStack.size() <= 1 && !client.layout.activity.webView.canGoForward()) {
			WebActivity.getForwardButton(client.layout.activity).setImageResource(R.drawable.button_icon_browserforward_lock);
		} else {
			WebActivity.getForwardButton(client.layout.activity).setImageResource(R.drawable.button_icon_browserforward);
		}

		// set title
		if (!client.layout.activity.innerMode) {
			client.layout.activity.menuBar.setlistAdapter(client.layout.activity, null);
			if (client.layout.activity.title != null && !client.layout.activity.title.equals("")) {
				client.layout.activity.titleText.setText(Html.fromHtml(client.layout.activity.title));
			}
		} else {
			ContentActivityGroup.menuBar.setlistAdapter(client.layout.activity, null);
			ContentActivityGroup.titleText.setText(Html.fromHtml(client.layout.activity.title));
		}
	}
}
