/*
 * WebView client for HtmlModeActivity. It cancels every SSL error and posts load errors to the UI
 * thread as toasts. It records visited URLs on the activity's history stack. When a page finishes,
 * it sets the window title and starts a PageFinishTask. Link clicks are routed through
 * AppHelper.handleUrl.
 */
package unnamed;

import android.net.http.SslError;
import android.text.Html;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valvavex.tshirt.client1572283.HtmlModeActivity;
import com.valvavex.tshirt.client1572283.R;

public final class HtmlWebViewClient extends WebViewClient {

	final HtmlModeActivity activity;
	
	public HtmlWebViewClient(HtmlModeActivity htmlModeActivity) {
		activity = htmlModeActivity;
	}

	@Override
	public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		// Cancelling refuses the response, so a certificate error stops the load instead of
		// continuing it.
		handler.cancel();
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		activity.handler.post(new ErrorToastRunnable(this, description));
	}

	@Override
	public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
		// A URL is skipped only when it both contains Jump.aspx? and starts with the API base URL;
		// for example, a Jump.aspx? link on another host is still pushed.
		if (url.indexOf("Jump.aspx?") < 0 || !url.startsWith(UrlUtil.resolveApiUrl(view.getContext(), ""))) {
			activity.historyStack.push(new HistoryEntry(url, false, true));
		}
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		view.getSettings().setBlockNetworkImage(false);
        // When a custom title is configured, the page title is neither applied nor stored.
        if(!activity.config.customTitle){
        	if(view.getTitle() != null){
        		activity.setTitle(Html.fromHtml(view.getTitle()));
        	}
        		else{
        		activity.setTitle(R.string.app_name);
        	}
        	// pageTitle is null here when the page has no title.
        	activity.pageTitle = view.getTitle();
        }
        CookieSyncManager.getInstance().sync();
        // Cookies are synced before the finish task starts.
        new PageFinishTask(activity, url, 0).execute(new Object[0]);
		super.onPageFinished(view, url);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returns true, so the WebView does not load the URL itself, for every action except
		// handled ones.
		UrlActionInfo urlActionInfo = AppHelper.handleUrl(activity, url);
		boolean withLoadUrl;
		// AppHelper.handleUrl has already run by this point, so its effects happen whichever
		// branch is taken.
		if (urlActionInfo.handled) {
			super.shouldOverrideUrlLoading(view, url);
			withLoadUrl = false;
		}
		else if (urlActionInfo.type == UrlActionType.ACTIONGROUP) {
			// actionId must be a decimal integer here, or parseInt throws
			// NumberFormatException.
			int groupId = Integer.parseInt(urlActionInfo.actionId);
			// The group is passed back into handleUrl as an actionitems: URL; for example,
			// actionId "12" becomes actionitems:12.
			AppHelper.handleUrl(activity, "actionitems:" + groupId);
			withLoadUrl = true;
		}
		else {
			withLoadUrl = true;
		}
		return withLoadUrl;
	}
}
