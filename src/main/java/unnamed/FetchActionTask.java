/*
 * Loads the ActionItem behind a shared entry ID and starts it. The constructor shows a cancelable
 * spinner, doInBackground fetches Share2ActionItem with the ID as AIID, and onPostExecute hides
 * the spinner and launches the item.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.valvavex.tshirt.client1572283.R;

final class FetchActionTask extends AsyncTask {

    private ProgressDialog dialog = null;
    private Activity activity = null;

    protected final Object doInBackground(Object[] params) {
        return loadActionItem(params);
    }

    protected final void onPostExecute(Object result) {
        ActionItem item = (ActionItem)result;

        this.dialog.dismiss();

        if (item != null) {
            ActionLauncher.startAction(this.activity, item);
        }
    }

    public FetchActionTask(Activity activity) {
        this.activity = activity;
        this.dialog = new ProgressDialog(this.activity);
        this.dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.dialog.setMessage(this.activity.getString(R.string.loadingstring1));
        this.dialog.setCancelable(true);
        this.dialog.setCanceledOnTouchOutside(true);
        this.dialog.show();
    }

    /**
     * Any failure is swallowed and yields null, so nothing is launched.
     */
    private ActionItem loadActionItem(Object[] params) {
        ActionItem item = null;

        try {
            Activity context = this.activity;
            String entryId = params[0].toString();
            String bare = "";
            // An empty host string is passed to resolveApiUrl, whereas ActionThread passes the
            // item's apiHost.
            String url = UrlUtil.resolveApiUrl(context, bare) + "/content/Share2ActionItem." + UrlUtil.format
                       + "?AIID=" + entryId + UrlUtil.buildRequestQuery(context);
            item = new ActionResult(HttpHelper.request(context, url, 0, true, false)).item;
        } catch (Exception e) {
        }

        return item;
    }
}
