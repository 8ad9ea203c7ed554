/*
 * Shows a list's entries on a Baidu map. onCreate takes the ActionItem from the intent and
 * inflates R.layout.maplist into mainview. It then wires either its own title bar with back and
 * menu buttons or, in inner mode, the group's shared menu bar. Next it sets up the location
 * overlay and LocationClient, and only then starts MapLoadTask on a new thread. Worker code
 * reaches back through the static accessors: getHandler to post to the UI thread,
 * getMapController, the marker list, the selected index and the locating flag. The map view and
 * client follow the activity's lifecycle and are released in onDestroy.
 */
package com.valvavex.tshirt.client1572283;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ActionListResult;
import unnamed.MapLocationListener;
import unnamed.MapActionClickListener;
import unnamed.MapBackClickListener;
import unnamed.MapItemOverlay;
import unnamed.MapLoadTask;
import unnamed.MapLocationToggleListener;

/**
 * The map screen of a list: the entries of page 1 as markers (a tap shows the name, a second tap
 * runs the entry's action or opens its MapCardActivity), and a button that shows the device's own
 * location. It builds its screen itself (R.layout.maplist) and starts MapLoadTask.
 */
public class CListMapActivity extends BaseActivity {
	/**
	 * Static, so every instance shares it: each onCreate replaces it, and getMapController reads
	 * it whatever activity is passed.
	 */
	public static MapView mapView;
	/** The name bubble over the selected marker. */
	public static View popView;
	public ActionItem actionItem;
	public ActionListResult actionData;
	public MapItemOverlay itemOverlay;
	public ArrayList<OverlayItem> overlayItems = new ArrayList<OverlayItem>();
	public LocationClient locationClient;
	public LocationData locationData;
	public MyLocationOverlay compass;

	/**
	 * Built with the activity on the main thread, so runnables the load thread posts through
	 * getHandler run there.
	 */
	private Handler handler = new Handler();
	private ArrayList mapItems = new ArrayList();
	private int selectedIndex = -1;
	private boolean locating;
	private View locationButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);
		// Read before MapLoadTask starts at the end of onCreate; it is null when the intent has no
		// such extra.
		actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");

		mainview.removeAllViews();
		getLayoutInflater().inflate(R.layout.maplist, mainview);
		// Outside inner mode this screen has its own title bar; inside it, the group's shared menu
		// bar is given this screen with no list adapter.
		if (!innerMode) {
			initView();
			leftLayout.setVisibility(View.VISIBLE);
			titlebar.setVisibility(View.VISIBLE);
			btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
			btn_left.setOnClickListener(new MapBackClickListener(this));
			btn_menu.setOnClickListener(new MapActionClickListener(this));
			menuBar.setlistAdapter(this, null);
		} else {
			ContentActivityGroup.menuBar.setlistAdapter(this, null);
		}
		// Looked up only after maplist is inflated into mainview; before that, findViewById finds
		// neither view.
		mapView = (MapView) findViewById(R.id.bmapView);
		locationButton = findViewById(R.id.locationbtn);
		locationButton.setOnClickListener(new MapLocationToggleListener(this));

		locationData = new LocationData();
		compass = new MyLocationOverlay(mapView);
		mapView.getOverlays().add(compass);
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(new MapLocationListener(this));

		// Started last, once the map view, overlay and location client all exist.
		new Thread(new MapLoadTask(this)).start();
	}

	@Override
	protected void onPause() {
		mapView.onPause();
		super.onPause();
		MyApplication.instance.onScreenPause(this);
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume();
		MyApplication.instance.onScreenResume(this);
	}

	@Override
	protected void onDestroy() {
		locationClient.stop();
		mapView.destroy();
		super.onDestroy();
	}

	public static Handler getHandler(CListMapActivity a) {
		return a.handler;
	}

	public static MapController getMapController(CListMapActivity a) {
		return mapView.getController();
	}

	public static void setMapItems(CListMapActivity a, ArrayList items) {
		a.mapItems = items;
	}

	/** The gallery entries shown as markers. */
	public static ArrayList getMapItems(CListMapActivity a) {
		return a.mapItems;
	}

	/** The marker whose bubble is shown, -1 when none. */
	public static int getSelectedIndex(CListMapActivity a) {
		return a.selectedIndex;
	}

	public static void setSelectedIndex(CListMapActivity a, int index) {
		a.selectedIndex = index;
	}

	public static boolean isLocating(CListMapActivity a) {
		return a.locating;
	}

	public static void setLocating(CListMapActivity a, boolean locating) {
		a.locating = locating;
	}

	/** GPS on, Baidu coordinates, a fix every 5 s while locating. */
	public static void prepareLocation(CListMapActivity a) {
		// Only sets options; nothing here starts the client, and onDestroy stops it.
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		option.setScanSpan(5000);
		a.locationClient.setLocOption(option);
	}

	public static View getLocationButton(CListMapActivity a) {
		return a.locationButton;
	}
}
