package com.valvavex.tshirt.client1572283;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Calendar;

import unnamed.CheckNewContentThread;

/**
 * Alarm tick of CheckNewService (PushType "http"): checks for new content with
 * CheckNewContentThread, but only inside the hours the user chose (prefs "starttime" to
 * "endtime", whole hours, by default 8 to 22 as in xml/localsettings.xml; an end before the start
 * spans midnight, equal hours mean all day).
 */
public class CheckAlarmReceiver extends BroadcastReceiver {
	/** Ticks since a list was last opened (the lists set it back to 0). */
	public static int alarmCount = 0;
	/** New items counted by the checks since the user last opened the alert. */
	public static int totalNewCount = 0;
	public NotificationManager notificationManager;

	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences preferences = context.getSharedPreferences("com.valvavex.tshirt.client1572283_preferences", Context.MODE_PRIVATE);
		int start = Integer.parseInt(preferences.getString("starttime", "8"));
		int end = Integer.parseInt(preferences.getString("endtime", "22"));
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		if (start < end ? hour < start || hour >= end : start > end && hour < start && hour >= end)
			return;
		this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		alarmCount++;
		new CheckNewContentThread(this, context).start();
	}

	/**
	 * A builder for the new-content notification (CheckNewContentThread, TuisongService). On API
	 * 26+ it posts to a channel of its own, one that vibrates when the user asked for vibration.
	 */
	public static Notification.Builder notificationBuilder(Context context, boolean vibrate) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
			return new Notification.Builder(context);
		String id = vibrate ? "new_content_vibrate" : "new_content";
		NotificationChannel channel = new NotificationChannel(id, context.getString(R.string.new_) + context.getString(R.string.app_name) + context.getString(R.string.message), NotificationManager.IMPORTANCE_DEFAULT);
		channel.enableVibration(vibrate);
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
		return new Notification.Builder(context, id);
	}
}
