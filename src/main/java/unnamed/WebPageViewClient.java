/*
 * WebViewClient for the page. It shows load errors as toasts, cancels SSL errors, and records
 * visited URLs into the activity's history. After each page it lifts the image block, saves the
 * title, updates nav buttons, syncs cookies and runs PageFinishTask. Link clicks are routed
 * through AppHelper.handleUrl.
 */
package unnamed;

import android.net.http.SslError;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valvavex.tshirt.client1572283.WebActivity;

final class WebPageViewClient extends WebViewClient {
	final WebViewLayout layout;
	
	WebPageViewClient(WebViewLayout layout, WebActivity activity) {
		this.layout = layout;
    }

	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// Posted to the activity handler so the toast is built on that handler's thread.
		layout.activity.handler.post(new LoadErrorToast(this, description));
	}

	@Override
	public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		// Cancelling means a page with a certificate error is not loaded.
		handler.cancel();
	}

	@Override
	public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
		// A URL is skipped only when it contains "Jump.aspx?" and also starts with the API base
		// from resolveApiUrl; the same path on another host is still recorded.
		if (url.indexOf("Jump.aspx?") < 0 || !url.startsWith(UrlUtil.resolveApiUrl(view.getContext(), ""))) {
			layout.activity.history.push(new HistoryEntry(url, false, true));
		}
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		// WebViewLayout blocks network images before the first load; this lifts the block once a
		// page finishes.
		view.getSettings().setBlockNetworkImage(false);

		layout.activity.title = view.getTitle();

		layout.activity.handler.post(new NavButtonsUpdater(this));

		CookieSyncManager.getInstance().sync();
		
		new PageFinishTask(layout.activity, url, 0).execute(new Object[0]);
		
		super.onPageFinished(view, url);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		boolean flag = true;
		
		UrlActionInfo uai = AppHelper.handleUrl(layout.activity, url);
		
		// Handled URLs return false, so the WebView loads them itself; unhandled ones return true
		// and are not loaded.
		if (uai.handled) {
			super.shouldOverrideUrlLoading(view, url);
			flag = false;
		} else {
			if (uai.type == UrlActionType.ACTIONGROUP) {
		        // An ACTIONGROUP is re-dispatched as its items, e.g. actionId "42" becomes
		        // "actionitems:42"; a non-numeric id throws NumberFormatException here.
		        int actionId = Integer.parseInt(uai.actionId);
		        String itemsUrl = "actionitems:" + actionId;
		        AppHelper.handleUrl(layout.activity, itemsUrl);
		    }
		}
		
		return flag;
	}
}
