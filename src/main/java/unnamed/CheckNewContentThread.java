/*
 * Polls the server for new content once per run, off the main thread, and raises a notification
 * when any arrives. A run reads the vibrate flag and the last seen content id from the app's
 * default preferences and sends that id to the NewCheck endpoint. It turns the NewCheckResponse
 * into a PushNewContent message. On success a usable returned id replaces the stored one, the new
 * count is added to CheckAlarmReceiver's shared total, and notifyNewContent posts the notification
 * through the receiver's NotificationManager.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.valvavex.tshirt.client1572283.AlarmAlert;
import com.valvavex.tshirt.client1572283.CheckAlarmReceiver;
import com.valvavex.tshirt.client1572283.R;

public final class CheckNewContentThread extends Thread {
    private CheckAlarmReceiver receiver;
    private Context context;

    public CheckNewContentThread(CheckAlarmReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    public final void run() {
        try {
            AppHelper.logDebug("CheckNewService", "Checking new content...");
            SharedPreferences preferences = this.context.getSharedPreferences("com.valvavex.tshirt.client1572283_preferences", Context.MODE_PRIVATE);
            boolean vibrate = preferences.getBoolean("vibrate", false);
            // Defaults to "0", so the first check sends LastID=0.
            String lastId = preferences.getString("lastID", "0");
            Context context = this.context;
            String getUrl = new StringBuilder(String.valueOf(UrlUtil.resolveApiUrl(context, ""))).append("/content/NewCheck.").append(UrlUtil.format).append("?ZID=0&LastID=").append(lastId).append(UrlUtil.buildRequestQuery(context)).toString();
            String outStr = HttpHelper.request(context, getUrl, 0, false, true);
            NewCheckResponse result = new NewCheckResponse(outStr);
            PushNewContent msg = new PushNewContent();
            msg.newContent = result.newContent;
            // This is parsed before the success check, so a non-numeric lastId throws
            // NumberFormatException. The run then ends in the catch with nothing stored or
            // notified.
            msg.newLastId = Long.parseLong(result.lastId);
            msg.newContent = result.newContent;
            msg.zhuiType = result.zhuiType;
            msg.zhuiId = result.zhuiId;
            AppHelper.logDebug("CheckNewService", "OK,LastID:" + result.lastId + ",newCount:" + result.newCount);
            if (result.data.success) {
                // A returned id of "0" or "" leaves the stored id as it was, so the next poll
                // sends the same LastID again.
                if (!result.lastId.equals("0") && !result.lastId.equals("")) {
                    lastId = result.lastId;
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("lastID", lastId);
                    editor.commit();
                }
                int newCount = result.newCount;
                AppHelper.logDebug("CheckNewService", "OK,LastID:" + lastId + ",newCount:" + newCount);
                if (newCount != 0) {
                    // This static total is shared across runs and is not reset here; checks
                    // reporting 3 and then 2 new items leave it at 5.
                    CheckAlarmReceiver.totalNewCount += newCount;
                    AppHelper.logDebug("CheckNewService", "Ready notify:" + newCount);
                    notifyNewContent(this.context, this.receiver.notificationManager, msg, vibrate);
                }
            }
        } catch (Exception ex) {
            // Every failure, whether network, parsing or preferences, is only logged and the
            // thread ends.
            AppHelper.logDebug("CheckNewService", "error2:" + ex.getMessage());
        }
    }

    /**
     * Posts the new-content notification (id 1), titled as the app's new message and showing
     * msg's text; a tap opens AlarmAlert with msg's extras. TuisongService posts pushed messages
     * with it too.
     */
    public static void notifyNewContent(Context context, NotificationManager manager, PushNewContent msg, boolean vibrate) {
        int i;
        CharSequence text = context.getString(R.string.app_name);
        long when = System.currentTimeMillis();
        String contentTitle = new StringBuilder(String.valueOf(context.getString(R.string.new_))).append(context.getString(R.string.app_name)).append(context.getString(R.string.message)).toString();
        String contentText = msg.newContent;
        Intent intent = new Intent(context, AlarmAlert.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SCID", msg.scid);
        bundle.putInt("SoftID", msg.softId);
        bundle.putLong("NewLastID", msg.newLastId);
        bundle.putString("NewContent", msg.newContent);
        bundle.putInt("ZhuiType", msg.zhuiType);
        bundle.putInt("ZhuiID", msg.zhuiId);
        intent.putExtras(bundle);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the matching pending intent but replaces
        // its extras with this message's. FLAG_IMMUTABLE stops the intent from being filled in
        // later.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = CheckAlarmReceiver.notificationBuilder(context, vibrate).setSmallIcon(R.drawable.icon32x32).setTicker(text).setWhen(when).setContentTitle(contentTitle).setContentText(contentText).setContentIntent(contentIntent).build();
        // Sound is always added to the builder's defaults; vibration is added only when the
        // vibrate preference is on.
        i = notification.defaults | Notification.DEFAULT_SOUND;
        notification.defaults = i;
        if (vibrate) {
            i = notification.defaults | Notification.DEFAULT_VIBRATE;
            notification.defaults = i;
        }
        // Auto-cancel removes the notification once it is tapped.
        i = notification.flags | Notification.FLAG_AUTO_CANCEL;
        notification.flags = i;
        // The fixed id 1 makes each new notification replace the previous one instead of stacking.
        manager.notify(1, notification);
    }
}
