/*
 * Handles WebView callbacks for the main activity. It refuses pages with SSL errors, shows the
 * page and hides the splash once loading ends, and routes clicked URLs through
 * AppHelper.handleUrl. Action URLs start a footer action, group URLs open a group screen or its
 * single action, and only URLs the helper marks as handled are loaded by the WebView.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;
import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.main;

import java.io.Serializable;

public final class MainWebViewClient extends WebViewClient
{
  private main activity;

  public MainWebViewClient(main inAct)
  {
    super();
    activity=inAct;
  }

  @Override
  public final void onPageStarted(WebView view, String url, Bitmap favicon)
  {
    AppHelper.logDebug("ZhuiDebug","onPageStarted:"+url);
  };

  @Override
  public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
  {
    // Cancelling refuses any page with an SSL error instead of proceeding.
    handler.cancel();
  }



  //load image and load page url
  @Override
  public final void onPageFinished(WebView view, String url)
  {
    AppHelper.logDebug("ZhuiDebug","onPageFinished");
    super.onPageFinished(view, url);
    view.getSettings().setBlockNetworkImage(false);
    view.getSettings().setLoadsImagesAutomatically(true);
    view.setVisibility(View.VISIBLE);
    activity.findViewById(R.id.splash).setVisibility(View.GONE);
    activity.findViewById(R.id.logoview).setVisibility(View.GONE);
    activity.findViewById(R.id.footerList).setVisibility(View.VISIBLE);
    activity.findViewById(R.id.catall).setVisibility(View.VISIBLE);
    main.setLoaded(true);
    main.setLoading(activity,false);
    CookieSyncManager.getInstance().sync();
    new PageFinishTask(activity, url, 0).execute(new Object[0]);
  }


  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    AppHelper.logDebug("ZhuiDebug","shouldOverrideUrlLoading:"+url);
    UrlActionInfo info= AppHelper.handleUrl(activity, url);
    // actionId is an index into footerActions; for example, "2" starts entry 2 only when the list
    // has at least three entries, and otherwise nothing starts. A non-numeric id makes parseInt
    // throw.
    if(info.type== UrlActionType.ACTION)
    {
      if(activity.zidList.footerActions.size()>Integer.parseInt(info.actionId)){
                ActionItem item=(ActionItem) activity.zidList.footerActions.get(Integer.parseInt(info.actionId));
        ActionLauncher.startAction(activity, item);
      }
    }else if(info.type==UrlActionType.ACTIONGROUP){
            int groupId=Integer.parseInt(info.actionId);
      boolean goToAction=false;
      // Checks every group without stopping at a match. Two or more items open
      // ContentActivityGroup with the group as the "zidinfo" extra, and one item starts that
      // action directly. An empty matching group starts nothing but still counts as found.
      for(int i=0;i<activity.zidList.items.size();i++){
        if(((MenuGroup) activity.zidList.items.get(i)).id==groupId){
          if(((MenuGroup) activity.zidList.items.get(i)).items.size()>1){
            Intent intent = new Intent(activity, ContentActivityGroup.class);
            intent.putExtra("zidinfo", (Serializable) activity.zidList.items.get(i));
            activity.startActivity(intent);
          }else if(((MenuGroup) activity.zidList.items.get(i)).items.size()==1){
            ActionItem item=(ActionItem) ((MenuGroup) activity.zidList.items.get(i)).items.get(0);
            ActionLauncher.startAction(activity, item);
          }
          goToAction=true;
        }
      }
      // With no group of that id, the id goes back to handleUrl as an "actionitems:" URL.
      if(!goToAction){
        AppHelper.handleUrl(activity, "actionitems:" + groupId);
      }
    }else if(info.handled){
      super.shouldOverrideUrlLoading(view, url);
      return false;
    }
    return true;
  }

}
