/*
 * Runs a type 4 action on a background thread. It sends the item's IDs, source and parameters to
 * the action Result endpoint and turns the reply into an ActionResult. With no post fields the
 * request is a GET with everything in the query string; with post fields it is a POST carrying the
 * same values in its body, plus those fields. After dismissing the spinner it posts one UI step
 * through ActionLauncher.handler: a chooser for several items, a direct launch for one, a result
 * dialog for none, or an error dialog if anything threw.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;

final class ActionThread extends Thread {
    private NameValue[] params;
    /**
     * activity and item are package-visible because the posted runnables and
     * ResultDialogClickListener read them back through this thread.
     */
    final Activity activity;
    final ActionItem item;
    private String param;
    private ProgressDialog dialog;

    ActionThread(NameValue[] params, Activity activity, ActionItem item, String param, ProgressDialog dialog) {
        this.params = params;
        this.activity = activity;
        this.item = item;
        this.param = param;
        this.dialog = dialog;
    }

    public final void run() {
        try {
            ActionResult result = null;

            if (params == null) {
                Activity context = this.activity;
                int zid = this.item.zid;
                int actionId = this.item.actionId;
                String sourceId = this.item.sourceId;
                String paramStr = this.item.actionParam;

                // The extra param is concatenated straight onto actionParam, which is itself
                // appended to the URL as is, so each part carries its own "&"; for example, "&a=1"
                // plus "&b=2" adds two query pairs.
                paramStr = paramStr + param;

                ActionItem item = this.item;
                String url = UrlUtil.resolveApiUrl(context, item.apiHost) + "/action/Result." + UrlUtil.format + "?ActionID=" + actionId
                          + "&ZID=" + zid + UrlUtil.buildRequestQuery(context);

                if (sourceId != null) {
                    url = url + "&SourceID=" + sourceId;
                }

                if (paramStr != null) {
                    url = url + paramStr;
                }

                result = new ActionResult(HttpHelper.request(context, url, item.timeout, false, true));
            } else {
                Activity publicContext = this.activity;
                int zid = this.item.zid;
                int actionId = this.item.actionId;
                String sourceId = this.item.sourceId;
                String paramStr = this.item.actionParam;

                paramStr = paramStr + param;
                NameValue[] pubParam = this.params;
                ActionItem current = this.item;
                // The POST target is the same endpoint with no query string; the fields the GET
                // branch puts in the URL go into the body instead.
                String url = UrlUtil.resolveApiUrl(publicContext, current.apiHost) + "/action/Result." + UrlUtil.format;

                String post = "ActionID=" + actionId + "&ZID=" + zid;
                post = post + UrlUtil.buildRequestQuery(activity);

                if (sourceId != null) {
                    post = post + "&SourceID=" + sourceId;
                }

                if (paramStr != null) {
                    post = post + paramStr;
                }

                result = new ActionResult(HttpHelper.post(publicContext, url, post, pubParam));
            }

            this.dialog.dismiss();

            if (result.items.size() > 1) {
                ActionLauncher.handler.post(new ShowChooserRunnable(this,result));
            } else if (result.items.size() == 1) {
                ActionItem info = (ActionItem)result.items.get(0);
                ActionLauncher.handler.post(new LaunchActionRunnable(this,info));
            } else {
                ActionLauncher.handler.post(new ResultDialogRunnable(this,result));
            }
        }
        catch (Exception e) {
            this.dialog.dismiss();
            ActionLauncher.handler.post(new ActionThreadErrorDialogRunnable(this,e));
        }
        this.dialog.dismiss();
    }
}
