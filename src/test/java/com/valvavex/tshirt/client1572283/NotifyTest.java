/*
 * Tests the notification settings screen, the background polling for new content, and the socket
 * push, each ending in notification id 1 and the screen it opens. Settings changes stop and
 * restart CheckNewService, which schedules a repeating alarm. CheckAlarmReceiver fires that alarm
 * and checks only inside the chosen hours, on a CheckNewContentThread. PushServiceStarter binds
 * the device so TuisongService can receive pushed messages. Each test starts as a guest; logIn
 * must run before startMain, because the start reads the stored login. The helpers idle the main
 * looper, so posted work is done before anything is asserted.
 */
package com.valvavex.tshirt.client1572283;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.provider.Settings;
import android.widget.ListView;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.zhui.push.TuisongService;
import contentserver.ContentServer;
import pushserver.PushServer;
import unnamed.CheckNewContentThread;
import unnamed.PushServiceStarter;
import unnamed.UrlUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notification settings, the new-content polling and the socket push, with their notification. */
public class NotifyTest extends AppHost {
	private Application app;
	/**
	 * The default preferences file is named after the package plus "_preferences"; the settings
	 * screen writes its switches and lists here.
	 */
	private SharedPreferences settings;

	@Before
	public void guest() {
		app = RuntimeEnvironment.getApplication();
		settings = app.getSharedPreferences("com.valvavex.tshirt.client1572283_preferences", 0);
		UrlUtil.loginInfo = "";
		main.loggedIn = false;
	}

	/** The switch stops and starts the polling, the interval restarts it at the new pace. */
	@Test
	public void settingsDriveThePolling() {
		LocalSettingsActivity screen = settingsScreen();
		CheckBoxPreference notify = (CheckBoxPreference) screen.findPreference("bgnotification");
		assertEquals(screen.getString(R.string.turnon), notify.getSummary());
		// Position 0 is the bgnotification switch, which starts checked. The first tap turns it
		// off and stops CheckNewService; the second turns it back on and starts it again.
		tap(screen, 0);
		assertEquals(screen.getString(R.string.turnoff), notify.getSummary());
		assertFalse(settings.getBoolean("bgnotification", true));
		assertEquals(CheckNewService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		tap(screen, 0);
		assertTrue(settings.getBoolean("bgnotification", false));
		assertEquals(CheckNewService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		// Position 1 is the interval list. Item 2 is stored as "60" minutes, and the change stops
		// the service and starts it again.
		tap(screen, 1);
		pick(2);
		assertEquals("Every hour", ((ListPreference) screen.findPreference("interval")).getSummary());
		assertEquals("60", settings.getString("interval", null));
		assertEquals(CheckNewService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		Intent restart = shadowOf(app).getNextStartedService();
		// Running the restart intent makes the service schedule its alarm: 60 minutes × 60000 ms =
		// 3,600,000 ms.
		Robolectric.buildService(CheckNewService.class, restart).create().startCommand(0, 1);
		assertEquals(60 * 60000L, alarms().peekNextScheduledAlarm().interval);

		// Position 2 is the start hour. Item 6 is stored as "6", and its summary is the value
		// followed by the oclock string.
		tap(screen, 2);
		pick(6);
		assertEquals("6" + screen.getString(R.string.oclock), screen.findPreference("starttime").getSummary());
		assertEquals("6", settings.getString("starttime", null));
		// Position 4 is vibrate, which starts off, so one tap turns it on.
		tap(screen, 4);
		assertEquals(screen.getString(R.string.turnon), screen.findPreference("vibrate").getSummary());
		assertTrue(settings.getBoolean("vibrate", false));
	}

	/** At each start the switch shows the state the start gave the polling. */
	@Test
	public void startSetsTheSwitchItStarts() {
		// The switch is stored as off, yet a logged-in start launches the polling and the screen
		// then shows it checked.
		settings.edit().putBoolean("bgnotification", false).commit();
		logIn();
		startMain();
		assertEquals(CheckNewService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertTrue(((CheckBoxPreference) settingsScreen().findPreference("bgnotification")).isChecked());
	}

	/** A logged-in start polls; new content is notified, and opening it shows the item. */
	@Test
	public void newContentIsNotifiedAndOpened() {
		logIn();
		// Equal start and end hours mean all day, so the check runs whatever the current hour is.
		settings.edit().putString("starttime", "0").putString("endtime", "0").commit();
		startMain();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(CheckNewService.class.getName(), started.getComponent().getClassName());
		Robolectric.buildService(CheckNewService.class, started).create().startCommand(0, 1);
		ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
		// With no interval stored, the alarm repeats every 30 × 60000 = 1,800,000 ms.
		assertEquals(30 * 60000L, alarm.interval);
		// The check runs on its own thread, so the notification is waited for. lastID then holds
		// the newest item's id.
		alarms().fireAlarm(alarm);
		assertTrue(waitFor(() -> notification() != null));
		assertEquals("Today's pick: the Green Pocket Tee.", shadowOf(notification()).getContentText());
		assertEquals("1002", settings.getString("lastID", null));

		// The notification opens AlarmAlert, whose dialog repeats the text. Its positive button
		// starts main, which opens the item's detail page on its own, hence the wait.
		Intent tap = shadowOf(notification().contentIntent).getSavedIntent();
		AlarmAlert alert = Robolectric.buildActivity(AlarmAlert.class, tap).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Today's pick: the Green Pocket Tee.", shadowOf(dialog).getMessage().toString());
		press(AlertDialog.BUTTON_POSITIVE);
		main home = startMain(shadowOf(alert).getNextStartedActivity());
		assertTrue(waitFor(() -> shadowOf(home).peekNextStartedActivity() != null));
		Intent item = shadowOf(home).getNextStartedActivity();
		assertEquals(CommodityDetailPageActivity.class.getName(), item.getComponent().getClassName());
	}

	/** Outside the chosen hours nothing is checked; equal hours mean all day; nothing new notifies nothing. */
	@Test
	public void quietChecksNotifyNothing() {
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		// The hours are set two to three hours ahead and wrap at 24, so the current hour is always
		// outside them. For example, hour 23 gives start 1 and end 2.
		settings.edit().putString("starttime", "" + (hour + 2) % 24).putString("endtime", "" + (hour + 3) % 24).commit();
		// alarmCount is static and grows across tests, so only its change is compared.
		int ticks = CheckAlarmReceiver.alarmCount;
		new CheckAlarmReceiver().onReceive(app, new Intent(app, CheckAlarmReceiver.class));
		assertEquals("outside the hours", ticks, CheckAlarmReceiver.alarmCount);

		// With equal hours the check runs. lastID is set to the newest id the server gives, so
		// nothing counts as new.
		settings.edit().putString("starttime", "5").putString("endtime", "5").putString("lastID", "1002").commit();
		new CheckAlarmReceiver().onReceive(app, new Intent(app, CheckAlarmReceiver.class));
		assertEquals("all day", ticks + 1, CheckAlarmReceiver.alarmCount);
		// Waiting until no CheckNewContentThread is alive makes sure the check has finished;
		// otherwise the null check could pass before it ran.
		assertTrue(waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof CheckNewContentThread)));
		assertNull("nothing new", notification());
	}

	/** After a login under PushType "socket" the device is bound and the push client notifies what the push server sends. */
	@Test
	public void pushedMessagesAreNotified() throws Exception {
		// The push server listens on 18081. The finally block stops it, so the port is free for
		// later runs.
		PushServer.start(18081, PushServer.DEFAULT_DATA);
		ServiceController<TuisongService> push = null;
		try {
			logIn();
			// The bind runs synchronously with the socket context. It maps the device's tsid to
			// "demo" on the server and stores TSID and haveSend.
			new PushServiceStarter(socketPushType(startMain())).run();
			assertEquals("demo", server.devices.get(main.tsid));
			assertEquals(main.tsid, settings.getString("TSID", null));
			assertTrue(settings.getBoolean("haveSend", false));
			Intent start;
			// The queue also holds services the start launched, such as the polling service, so it
			// is skipped until TuisongService's intent.
			do
				start = shadowOf(app).getNextStartedService();
			while (!start.getComponent().getClassName().equals(TuisongService.class.getName()));
			push = Robolectric.buildService(TuisongService.class, start).create().startCommand(0, 1);
			// Messages are announced on connection. Cancelling all notifications afterwards lets
			// the next wait see only a newly pushed one.
			assertTrue("the messages announced at connection", waitFor(() -> notified("A channel has new posts.")));
			((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
			assertEquals(2, PushServer.push());
			assertTrue("the messages pushed", waitFor(() -> notified("A channel has new posts.")));
		} finally {
			if (push != null)
				push.destroy();
			PushServer.stop();
		}
		// The notification outlives the stopped services. Opening it ends in the channel's gallery
		// list.
		AlarmAlert alert = Robolectric.buildActivity(AlarmAlert.class, shadowOf(notification().contentIntent).getSavedIntent()).setup().get();
		press(AlertDialog.BUTTON_POSITIVE);
		main opened = startMain(shadowOf(alert).getNextStartedActivity());
		assertTrue(waitFor(() -> shadowOf(opened).peekNextStartedActivity() != null));
		assertEquals("the channel of the message", CListGalleryActivity.class.getName(), shadowOf(opened).getNextStartedActivity().getComponent().getClassName());
	}

	/** A bind that fails is forgotten, so the next login binds again. */
	@Test
	public void failedBindIsRetried() throws Exception {
		logIn();
		Context socket = socketPushType(startMain());
		// With the content server down the bind fails, which clears TSID to "" and haveSend to
		// false.
		server.stop();
		new PushServiceStarter(socket).run();
		assertEquals("", settings.getString("TSID", null));
		assertFalse(settings.getBoolean("haveSend", true));
		// A server started again on the same port lets the second bind succeed.
		server = ContentServer.start(18080);
		new PushServiceStarter(socket).run();
		assertEquals("demo", server.devices.get(main.tsid));
		assertTrue(settings.getBoolean("haveSend", false));
	}

	/** The app as it runs with the PushType setting "socket" (the shipped setting is "http"). */
	private static Context socketPushType(Context base) {
		Resources r = base.getResources();
		// Only getString(int) is overridden, and only for R.string.PushType; every other id, and
		// any other way of reading resources, gives the shipped values.
		Resources socket = new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
			@Override
			public String getString(int id) {
				return id == R.string.PushType ? "socket" : super.getString(id);
			}
		};
		// The wrapper passes everything to base except getResources.
		return new ContextWrapper(base) {
			@Override
			public Resources getResources() {
				return socket;
			}
		};
	}

	/** A logged-in demo user (the login as LoginRequestTask stores it) on a device with an id. */
	private static void logIn() {
		// The device gets a non-empty ANDROID_ID before the start reads it.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5eed0d0e1234abcd");
		RuntimeEnvironment.getApplication().getSharedPreferences("login", 0).edit().putString("loginstr", AccountTest.DEMO).putString("username", "demo").commit();
	}

	private LocalSettingsActivity settingsScreen() {
		OptionListActivity options = Robolectric.buildActivity(OptionListActivity.class).setup().get();
		// Row 1 of the options list opens the settings screen. Idling afterwards lets its
		// preferences finish building.
		options.optionList.getAdapter().getView(1, null, options.optionList).performClick();
		LocalSettingsActivity screen = openNext(options);
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	private static void tap(LocalSettingsActivity screen, int position) {
		ListView list = screen.getListView();
		// Positions count preference rows, including any that are not tapped here.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void press(int button) {
		// It acts on the latest alert dialog, so it must follow the step that opened that dialog.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void pick(int index) {
		// A list dialog's item is chosen by index; no row view is needed.
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, index, index);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
	}

	private boolean notified(String text) {
		// Both checks are needed, because the notification may not be posted yet while waiting.
		return notification() != null && text.equals(shadowOf(notification()).getContentText());
	}

	private Notification notification() {
		// Only id 1 is read, so a later notification under that id replaces the one seen before.
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
	}
}
