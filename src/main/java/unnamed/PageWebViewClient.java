/*
 * Drives the content screen's WebView. It shows load errors as toasts, keeps the activity's own
 * back and forward history, updates the forward button after each page, and routes link taps
 * through AppHelper.handleUrl. shouldOverrideUrlLoading stores whether a URL was handled in
 * urlHandled, and doUpdateVisitedHistory reads that flag later to decide whether to push the page.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valvavex.tshirt.client1572283.ContentShowActivity;
import com.valvavex.tshirt.client1572283.R;

final class PageWebViewClient extends WebViewClient {
   final ContentShowView owner;

   PageWebViewClient(ContentShowView owner, ContentShowActivity activity) {
      super();
      this.owner = owner;
   }

   public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      handler.cancel();
   }

   public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      owner.activity.handler.post(new ContentShowErrorToastRunnable(this, description));
   }

   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		AppHelper.logDebug("AppDebug", "onPageStarted:" + url);
   }

   public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
      // Reloads leave both stacks as they are; any new navigation clears forwardHistory, because
      // forward entries are dropped once a new page is visited.
      if (!isReload) {
         owner.activity.forwardHistory.clear();
         if(owner.activity.urlHandled == true)
         {
         	// jump pages of the own api host are not recorded
         	if(url.indexOf("Jump.aspx?")>=0 && url.startsWith(UrlUtil.resolveApiUrl(view.getContext(), "")))
         	{
         	}
         	else
         	{
        		owner.activity.history.push(new HistoryEntry(url, false, true));	
         	}
         }
      }
   }

   public final void onPageFinished(WebView view, String url) {
		AppHelper.logDebug("AppDebug", "onPageFinished");
		view.getSettings().setBlockNetworkImage(false);
		view.getSettings().setLoadsImagesAutomatically(true);
		// The forward icon is active when forwardHistory holds more than one entry or WebView can
		// go forward. A size of 1 with no WebView forward shows the lock icon.
		if(owner.activity.forwardHistory.size() > 1 || owner.activity.webView.canGoForward())
		{
			ContentShowActivity.getForwardView(owner.activity).setImageResource(R.drawable.button_icon_browserforward);
		}
		else
		{
			ContentShowActivity.getForwardView(owner.activity).setImageResource(R.drawable.button_icon_browserforward_lock);
		}
		(new PageFinishTask(owner.activity, url, 0)).execute(new Object[0]);
	 	super.onPageFinished(view, url);
   }

   public final boolean shouldOverrideUrlLoading(WebView view, String url) {
	   // The branches run in this order. If flag is set, the page reloads through loadRunnable on
	   // a new thread and the scroll-to-top toast is posted. ACTION runs the indexed action item.
	   // Otherwise, if the URL is handled, WebView loads it itself (false). ACTIONGROUP is
	   // dispatched again as an actionitems: URL. Every other case returns true, so WebView does
	   // not load it.
	   UrlActionInfo actionInfo = AppHelper.handleUrl(owner.activity, url);
	   owner.activity.urlHandled = actionInfo.handled;
	   if(actionInfo.flag)
	   {
		   // An empty name or value keeps the previous sourceId or pageKey.
		   if(!actionInfo.name.equals(""))
		   {
			   owner.activity.sourceId = actionInfo.name;
		   }
		   if(!actionInfo.value.equals(""))
		   {
			   owner.activity.pageKey = actionInfo.value;
		   }
		   (new Thread(owner.activity.loadRunnable)).start();
		   owner.activity.handler.post(new ScrollTopToastRunnable(this));
	   }
	   else if(actionInfo.type == UrlActionType.ACTION)
	   {
		   int ac=Integer.parseInt(actionInfo.actionId);
		   // Example: with 3 action items, ac 2 runs the third item and ac 3 is ignored.
		   if(owner.activity.actionItems.size() > ac)
		   {
			   ActionItem actionItem=(ActionItem) owner.activity.actionItems.get(ac);
			   ActionLauncher.startAction(owner.activity, actionItem);
		   }
    	}
		else if(actionInfo.handled)
		{
			super.shouldOverrideUrlLoading(view, url);
			return false;
		}
	   else if(actionInfo.type == UrlActionType.ACTIONGROUP)
	   {
		   int ac1=Integer.parseInt(actionInfo.actionId);
		   AppHelper.handleUrl(owner.activity, "actionitems:" + ac1);
	   }
		return true;
   }
}
