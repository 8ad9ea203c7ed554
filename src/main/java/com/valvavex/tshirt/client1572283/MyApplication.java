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
