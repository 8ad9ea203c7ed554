package com.valvavex.tshirt.client1572283;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

import com.valvavex.tshirt.client1572283.modulepage.ModulePageLayout;

import unnamed.AlertWebChromeClient;
import unnamed.AppHelper;
import unnamed.MainExitCancelListener;
import unnamed.DensityUtil;
import unnamed.MainDownloadPromptListener;
import unnamed.ExitClickListener;
import unnamed.FocusOnTouchListener;
import unnamed.ImageLoader;
import unnamed.LocationHandler;
import unnamed.MainWebViewClient;
import unnamed.PrefsEditor;
import unnamed.PushServiceStarter;
import unnamed.StartUpTask;
import unnamed.ZidList;

/**
 * The launcher. It shows the splash and starts StartUpTask, which fetches the home page (zidList)
 * and has MainPageLoader show it as an icon grid or list, an HTML page or a module page, with the
 * footer bar below.
 */
public class main extends Activity {
	public static boolean loggedIn;
	// Wraps the default preferences file, where the push token bind is recorded (TSID, haveSend).
	public static PrefsEditor spUtil;
	// This device's push token.
	public static String tsid;
	private static boolean loaded;

	// The home page; null until StartUpTask has fetched it.
	public ZidList zidList;
	// One map per zidList.items entry: ItemImage (Bitmap), ItemText, ItemComment.
	public ArrayList<HashMap<String, Object>> iconItems = new ArrayList<HashMap<String, Object>>();
	public GridView gridView;
	public ListView listView;
	public GridView footerGrid;
	public WebView webView;
	public ImageLoader imageLoader;

	private Handler handler;
	private Handler notifyHandler;
	private Runnable loadTask;
	private boolean loading;
	private Location location;
	private LocationManager locationManager;
	private View moduleLayout;
	private ModulePageLayout moduleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);
		setContentView(R.layout.main);
		handler = new Handler();
		notifyHandler = new Handler();
		loadTask = new StartUpTask(this);
		spUtil = new PrefsEditor(getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE));
		tsid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		imageLoader = new ImageLoader();

		gridView = (GridView) findViewById(R.id.gridview);
		listView = (ListView) findViewById(R.id.listview);
		footerGrid = (GridView) findViewById(R.id.footerGrid);
		moduleLayout = findViewById(R.id.moduleBaseView);
		moduleView = (ModulePageLayout) findViewById(R.id.modulepageView);
		webView = (WebView) findViewById(R.id.contentwebview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webView.getSettings().setSupportZoom(false);
		// Images stay blocked until onPageFinished, so text lays out first.
		webView.getSettings().setBlockNetworkImage(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.setWebViewClient(new MainWebViewClient(this));
		webView.setWebChromeClient(new AlertWebChromeClient(this));
		webView.setDownloadListener(new MainDownloadPromptListener(this));
		webView.setOnTouchListener(new FocusOnTouchListener(this));

		// The first fix, or a disabled provider, starts the load (LocationHandler). Without a
		// provider to ask, the load starts here.
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		LocationHandler locationHandler = new LocationHandler(this);
		boolean listening = false;
		String[] providers = { LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER };
		for (String provider : providers) {
			try {
				if (locationManager.isProviderEnabled(provider)) {
					locationManager.requestLocationUpdates(provider, 60000, 100, locationHandler);
					listening = true;
				}
			} catch (Exception e) {
				AppHelper.printDebug("location provider " + provider + ": " + e);
			}
		}
		if (!listening) {
			AppHelper.printDebug("loadContent 1");
			setLoading(this, true);
			new Thread(loadTask).start();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MyApplication.instance.onScreenPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MyApplication.instance.onScreenResume(this);
	}

	/**
	 * Reached through CLEAR_TOP|SINGLE_TOP. RELOAD, or a push message's extras (which StartUpTask
	 * reads from getIntent()), run the load again.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		if (intent.getBooleanExtra("RELOAD", false) || intent.hasExtra("ZhuiType")) {
			reload();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Login or registration from the first-start dialog; the home page request carries the
		// login.
		case 1:
			if (resultCode == RESULT_OK) {
				if (loading) {
					loggedIn = true;
					refreshLogin(this);
				} else {
					reload();
				}
			}
			break;
		// Screens started through ActionLauncher: 2 asks for a reload. 1 closes only the screen
		// itself, never the launcher.
		case 60234:
			if (resultCode == 2) {
				reload();
			}
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			BaseActivity.askExit(this, new ExitClickListener(this), new MainExitCancelListener(this));
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Back to the splash, then StartUpTask runs again.
	 */
	private void reload() {
		if (loading)
			return;
		zidList = null;
		gridView.setAdapter(null);
		listView.setAdapter(null);
		gridView.setVisibility(View.GONE);
		listView.setVisibility(View.GONE);
		footerGrid.setAdapter(null);
		footerGrid.setVisibility(View.VISIBLE);
		moduleView.removeAllViews();
		moduleLayout.setVisibility(View.GONE);
		webView.setVisibility(View.GONE);
		findViewById(R.id.catall).setVisibility(View.GONE);
		findViewById(R.id.footerList).setVisibility(View.GONE);
		findViewById(R.id.splash).setVisibility(View.VISIBLE);
		findViewById(R.id.logoview).setVisibility(View.VISIBLE);
		setLoaded(false);
		AppHelper.printDebug("loadContent 2");
		setLoading(this, true);
		new Thread(loadTask).start();
	}

	/**
	 * Called on the worker thread with the fetched page, before the icons are built. The page is
	 * main's page model itself (zidList): MainPageLoader and MainWebViewClient read its settings
	 * (customContent, customLayout, listStyle, footerActions, items) from it, so nothing is copied
	 * here and no view is touched.
	 */
	public void applyPageSettings(ZidList page) {
	}

	public static Handler getHandler(main a) {
		return a.handler;
	}

	public static Handler getNotifyHandler(main a) {
		return a.notifyHandler;
	}

	public static Runnable getLoadTask(main a) {
		return a.loadTask;
	}

	public static boolean isLoading(main a) {
		return a.loading;
	}

	public static void setLoading(main a, boolean loading) {
		a.loading = loading;
	}

	public static void setLoaded(boolean loaded) {
		main.loaded = loaded;
	}

	public static void setLocation(main a, Location location) {
		a.location = location;
	}

	public static Location getLocation(main a) {
		return a.location;
	}

	public static LocationManager getLocationManager(main a) {
		return a.locationManager;
	}

	/** The scroll view around the module page. */
	public static View getModuleLayout(main a) {
		return a.moduleLayout;
	}

	public static ModulePageLayout getModuleView(main a) {
		return a.moduleView;
	}

	/**
	 * The softsign of the home page request: a hash of the app's signing certificate and the login.
	 */
	public static String getSoftSign(main a, String loginInfo) {
		String sign = "";
		try {
			Signature[] signatures = a.getPackageManager().getPackageInfo(a.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
			if (signatures != null && signatures.length > 0)
				sign = signatures[0].toCharsString();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return DensityUtil.hash(sign + loginInfo);
	}

	public static boolean isServiceRunning(Context c, String className) {
		ActivityManager manager = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (service.service.getClassName().equals(className))
				return true;
		}
		return false;
	}

	/**
	 * A saved login was found. Runs on the worker thread: no views here.
	 */
	public static void onLogin(main a) {
		refreshLogin(a);
	}

	/**
	 * After a login: binds the push token to the user and starts the push service. c may be any
	 * Context.
	 */
	public static void refreshLogin(Context c) {
		new Thread(new PushServiceStarter(c)).start();
	}
}
