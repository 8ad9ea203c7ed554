package com.valvavex.tshirt.client1572283;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.MenuGroup;
import unnamed.ModuleItem;
import unnamed.TabBarView;
import unnamed.TabItemView;

/**
 * A channel: one tab per action of the MenuGroup (extra "zidinfo") or, without one, of the
 * ModuleItem (extra "mitem"). Each tab's screen runs inside the group in inner mode.
 */
public class ContentActivityGroup extends BaseActivityGroup {
	public MenuGroup menuGroup;
	public ModuleItem moduleItem;
	public LinearLayout container;
	public int currentIndex;
	public TabItemView[] tabItems;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contentgroup);
		initView();
		mainLayout.addView(new TabBarView(this, this));
	}

	/**
	 * A second group (opened from a tab of this one) has pointed the statics at its own views.
	 */
	@Override
	protected void onResume() {
		initView();
		super.onResume();
	}

	/**
	 * Marks the tab, then runs its action's screen inside the group, in the tab area.
	 */
	public void selectTab(int index) {
		for (int i = 0; i < tabItems.length; i++) {
			if (i == index) {
				tabItems[i].tabName.setTextColor(getResources().getColor(R.color.submenuCurrentColor));
				tabItems[i].tabSelect.setBackgroundColor(getResources().getColor(R.color.submenuCurrentColor));
			} else {
				tabItems[i].tabSelect.setBackgroundColor(getResources().getColor(R.color.navitemunpressColor));
				tabItems[i].tabName.setTextColor(getResources().getColor(R.color.submenuOtherColor));
			}
		}
		currentIndex = index;
		ArrayList items = menuGroup != null ? menuGroup.items : moduleItem.actions;
		// A group without actions has no tabs, and TabBarView still selects tab 0.
		if (index >= items.size())
			return;
		ActionItem item = (ActionItem) items.get(index);
		Intent intent = ActionLauncher.buildIntent(this, item, "");
		// Actions without a screen of their own (type 4 and the like) run as usual.
		if (intent == null) {
			ActionLauncher.startAction(this, item);
			return;
		}
		intent.putExtra("InnerMode", true);
		Window window = getLocalActivityManager().startActivity("tab" + index, intent);
		container.removeAllViews();
		container.addView(window.getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		titleText.setText(item.title);
		menuBar.hide();
	}
}
