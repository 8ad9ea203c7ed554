/*
 * Runs as a background task that fetches an action's description from the server and hands the
 * outcome to the UI thread through the activity's handler. It builds a Show request from the
 * activity's actionItem and stores the parsed LoadResult on the activity. It then posts
 * ResultPoster when the server reports failure, ErrorDialogTask when anything throws, or
 * UiUpdateTask on success. On success the thread runs its own Looper until a task posted after
 * UiUpdateTask quits it, and only then sets loaded.
 */
package unnamed;

import android.os.Looper;

import com.valvavex.tshirt.client1572283.ActionActivity;

/**
 * 初始化显示行为动作
 */
public final class ActionLoader implements Runnable {

    final ActionActivity activity;

    public ActionLoader(ActionActivity actionActivity) {
        this.activity = actionActivity;
    }

    @Override
    public final void run() {

        // Gives this worker thread a message queue, which Looper.loop further down needs; the
        // failure paths return before loop is ever reached.
        Looper.prepare();

        try {
            final ActionActivity currentActivity = activity;
            final ActionActivity context = activity;
            final int zid = activity.actionItem.zid;
            final int actionId = activity.actionItem.actionId;
            final String sourceId = activity.actionItem.sourceId;
            final String extraParams = activity.actionItem.actionParam;
            final ActionItem currentActionItem = activity.actionItem;
            // For example, actionId 5 and zid 2 give ".../action/Show.<format>?ActionID=5&ZID=2"
            // followed by the common query. actionParam is appended raw with no separator added,
            // so it must carry its own leading "&".
            String url = UrlUtil.resolveApiUrl(context, currentActionItem.apiHost) + "/action/Show." + UrlUtil.format + "?ActionID=" + actionId + "&ZID=" + zid + UrlUtil.buildRequestQuery(context);
            if (sourceId != null) {
                url += "&SourceID=" + sourceId;
            }
            if (extraParams != null) {
                url += extraParams;
            }
            // The fourth argument is true only when timeout is zero or more. loadResult must
            // be stored before any posted task reads it.
            currentActivity.loadResult = new LoadResult(HttpHelper.request(context, url, currentActionItem.timeout, currentActionItem.timeout >= 0, false));
            // The dialog is dismissed from this worker thread, before any result task is posted.
            activity.progressDialog.dismiss();
            if (!activity.loadResult.data.success) {
                // 服务器返回错误信息
                ActionData result = activity.loadResult.data;
                activity.handler.post(new ResultPoster(this, result));
                return;
            }
        } catch (final Exception e) {
            // 加载错误,避免崩溃
            activity.progressDialog.dismiss();
            // The dialog shows the exception message, and the thread returns without entering the
            // message loop.
            activity.handler.post(new ErrorDialogTask(this, e));
            return;
        }

        // 主线程里更新界面
        activity.handler.post(new UiUpdateTask(this));
        // Once the form is shown the UI thread quits this thread's loop, so the thread ends.
        final Looper looper = Looper.myLooper();
        activity.handler.post(new Runnable() {
            public void run() {
                looper.quit();
            }
        });

        // 消息泵,避免退出
        Looper.loop();

        // Reached only after the UI thread quits this looper. Both tasks go to the same handler in
        // order, so UiUpdateTask has already run and set loaded itself.
        activity.loaded = true;
    }

}
