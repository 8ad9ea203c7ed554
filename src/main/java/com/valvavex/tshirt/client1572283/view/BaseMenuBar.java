package com.valvavex.tshirt.client1572283.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.BaseMenuBarAdapter;
import unnamed.ImageLoader;
import unnamed.MenuBarClickListener;
import unnamed.MenuBarHideListener;
import unnamed.MenuBarShowListener;

/**
 * The drop-down menu of a screen: a grid of icon cells (home first, then the page's menu items)
 * that slides in under the title bar. It starts hidden; show, hide and toggle slide it in and out,
 * and a tap on the bar outside the cells hides it.
 */
public class BaseMenuBar extends LinearLayout {
	/** The grid of cells; screens with their own menu adapter set it here directly. */
	public GridView listView;
	/** The adapter set by setlistAdapter, null until then. */
	public ListAdapter adapter;
	private ImageLoader imageLoader = new ImageLoader();
	private boolean showing;
	private boolean animating;

	public BaseMenuBar(Context context) {
		this(context, null);
	}

	public BaseMenuBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		float density = getResources().getDisplayMetrics().density;
		listView = new GridView(context);
		listView.setNumColumns(GridView.AUTO_FIT);
		listView.setColumnWidth((int) (72 * density));
		listView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		listView.setGravity(Gravity.CENTER);
		listView.setPadding(0, (int) (6 * density), 0, (int) (6 * density));
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		setOnClickListener(new MenuBarClickListener(this));
		setVisibility(GONE);
	}

	/**
	 * Fills the menu with a home cell followed by items (ActionItems; null means none). The
	 * caller's list is left as it is.
	 */
	public void setlistAdapter(Activity activity, ArrayList items) {
		ArrayList list = new ArrayList();
		ActionItem home = new ActionItem();
		home.type = 100;
		list.add(home);
		if (items != null) {
			list.addAll(items);
		}
		adapter = new BaseMenuBarAdapter(this, activity, list);
		listView.setAdapter(adapter);
	}

	public void show() {
		if (!showing && !animating) {
			setVisibility(VISIBLE);
			Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
					Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
			slide.setDuration(250);
			slide.setAnimationListener(new MenuBarShowListener(this));
			startAnimation(slide);
		}
	}

	public void hide() {
		if (showing && !animating) {
			Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
					Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
			slide.setDuration(250);
			slide.setAnimationListener(new MenuBarHideListener(this));
			startAnimation(slide);
		}
	}

	public void toggle() {
		if (showing) {
			hide();
		} else {
			show();
		}
	}

	/** A tap on the bar outside its cells. */
	public void handleClick() {
		hide();
	}

	public static ImageLoader getImageLoader(BaseMenuBar bar) {
		return bar.imageLoader;
	}

	public static void setAnimating(BaseMenuBar bar, boolean animating) {
		bar.animating = animating;
	}

	/** Marks the bar shown or hidden; a hidden bar is taken off the screen. */
	public static void setShowing(BaseMenuBar bar, boolean showing) {
		bar.showing = showing;
		if (!showing) {
			bar.setVisibility(GONE);
		}
	}
}
