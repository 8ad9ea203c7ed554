/*
 * Schedules new-content polling. Each start command reads the "interval" preference in minutes and
 * sets a repeating wakeup alarm that first fires at once, and destroying the service cancels that
 * alarm. Both calls build the alarm's PendingIntent the same way, so the cancel matches the alarm
 * that was set.
 */
package com.valvavex.tshirt.client1572283;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import unnamed.CheckNewServiceBinder;

/**
 * New-content polling (PushType "http"): while it runs, an alarm ticks CheckAlarmReceiver at
 * once and then every "interval" minutes (the settings' interval values are minutes).
 */
public class CheckNewService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return new CheckNewServiceBinder(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		String interval = getSharedPreferences("com.valvavex.tshirt.client1572283_preferences", MODE_PRIVATE).getString("interval", "30");
		AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		// For the default "30" the period is 30 * 60000 = 1,800,000 ms; a value that is not a
		// whole number makes parseLong throw.
		alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), Long.parseLong(interval) * 60000L, alarmIntent(this));
		// Sticky, so the system restarts the service after killing it, and this method sets the
		// alarm again.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		((AlarmManager) getSystemService(Context.ALARM_SERVICE)).cancel(alarmIntent(this));
		super.onDestroy();
	}

	private static PendingIntent alarmIntent(Context context) {
		// Request code 0 and the same component are used every time, so a later setRepeating
		// replaces the earlier alarm instead of adding a second one, and cancel finds it.
		return PendingIntent.getBroadcast(context, 0, new Intent(context, CheckAlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
	}
}
