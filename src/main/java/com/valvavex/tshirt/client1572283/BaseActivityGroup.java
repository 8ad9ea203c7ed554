package com.valvavex.tshirt.client1572283;

import android.app.ActivityGroup;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.component.LayoutRelative;
import com.valvavex.tshirt.client1572283.view.BaseMenuBar;

/**
 * The frame of a channel: title bar (back button, title, menu button), tab row, the main view that
 * hosts the tabs, and the menu bar. The menu bar, title and main view are static, because the
 * screens running inside the group (in inner mode) reach them through the class.
 */
public class BaseActivityGroup extends ActivityGroup {
	public static BaseMenuBar menuBar;
	public static TextView titleText;
	public static LayoutRelative mainLayout;

	public View titleBar;
	public View backButton;
	public View menuButton;
	public ViewGroup tabContainer;

	/**
	 * Looks up the frame views and points the statics at this group. It must run before any tab
	 * screen is created, since those read the statics in their onCreate.
	 */
	public void initView() {
		titleBar = findViewById(R.id.titlebar);
		backButton = findViewById(R.id.btn_left);
		menuButton = findViewById(R.id.btn_menu);
		tabContainer = (ViewGroup) findViewById(R.id.tabContainer);
		menuBar = (BaseMenuBar) findViewById(R.id.menubar);
		titleText = (TextView) findViewById(R.id.titleText);
		mainLayout = (LayoutRelative) findViewById(R.id.mainview);
		// A left-to-right slide over the tabs does what the back button does.
		mainLayout.setOnSlideListener(new LayoutRelative.OnSlideListener() {
			public void onSlide(LayoutRelative view) {
				backButton.performClick();
			}
		});
	}
}
