package com.valvavex.tshirt.client1572283;

import android.app.Activity;
import android.app.Application;
import android.webkit.CookieSyncManager;

import com.baidu.mapapi.BMapManager;

import java.util.LinkedList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.MapGeneralListener;

/**
 * The application object. Screens add themselves to its activity list, and exit() closes them all.
 */
public class MyApplication extends Application {
	public static MyApplication instance;
	// Set to false by MapGeneralListener when the map key is refused.
	public boolean permissionGranted = true;
	private List<Activity> activityList = new LinkedList<Activity>();

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		// The web pages' clients sync cookies after each page (CookieSyncManager.getInstance()).
		CookieSyncManager.createInstance(this);
		// The map SDK must be started before any MapView exists.
		if (getString(R.string.showMap).equals("1")) {
			new BMapManager(this).init(getString(R.string.MapKey), new MapGeneralListener());
		}
	}

	public void addActivity(Activity activity) {
		activityList.add(activity);
	}

	/** A screen is created: it joins the activity list, and the analytics engine (AnalyticsType "2") counts it. */
	public void onScreenCreate(Activity activity) {
		if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onActivityCreate(activity);
		}
		addActivity(activity);
	}

	/** A screen comes to the front: NdAnalytics (AnalyticsType "1") starts its session, the analytics engine ("2") counts it. */
	public void onScreenResume(Activity activity) {
		if (getString(R.string.AnalyticsType).equals("1")) {
			com.nd.analytics.NdAnalytics.onStartSession(activity);
		} else if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onActivityResume(activity);
		}
	}

	/** A screen leaves the front: NdAnalytics (AnalyticsType "1") stops its session, the analytics engine ("2") counts it. */
	public void onScreenPause(Activity activity) {
		if (getString(R.string.AnalyticsType).equals("1")) {
			com.nd.analytics.NdAnalytics.onStopSession(activity);
		} else if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onActivityPause(activity);
		}
	}

	/**
	 * Ends the statistics session when built-in analytics is on, then finishes every added activity.
	 */
	public void exit() {
		if (getString(R.string.AnalyticsType).equals("2")) {
			AppHelper.onSessionExit(this);
		}
		for (Activity activity : activityList) {
			activity.finish();
		}
		activityList.clear();
	}
}
