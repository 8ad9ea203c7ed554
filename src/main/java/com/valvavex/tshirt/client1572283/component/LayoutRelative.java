package com.valvavex.tshirt.client1572283.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import unnamed.LayoutRelativeGestureListener;

/**
 * The screens' main view. It watches for a left-to-right slide over its children
 * (LayoutRelativeGestureListener) and, while touches and slides are enabled and a slide listener
 * is set, takes that gesture from the children. Screens switch it off with setTouchable(false)
 * while a child needs horizontal drags.
 */
public class LayoutRelative extends RelativeLayout {
	/** Told when the user slides the view to the right. */
	public interface OnSlideListener {
		void onSlide(LayoutRelative view);
	}

	public boolean touchEnabled = true;
	public boolean slideEnabled = true;
	private boolean touchDown;
	private OnSlideListener slideListener;
	private GestureDetector detector;

	public LayoutRelative(Context context) {
		super(context);
		detector = new GestureDetector(getContext(), new LayoutRelativeGestureListener(this));
	}

	public LayoutRelative(Context context, AttributeSet attrs) {
		super(context, attrs);
		detector = new GestureDetector(getContext(), new LayoutRelativeGestureListener(this));
	}

	public void setTouchable(boolean touchable) {
		touchEnabled = touchable;
	}

	public void setOnSlideListener(OnSlideListener listener) {
		slideListener = listener;
	}

	public static void setTouchDown(LayoutRelative view, boolean down) {
		view.touchDown = down;
	}

	public static boolean isTouchDown(LayoutRelative view) {
		return view.touchDown;
	}

	public static OnSlideListener getSlideListener(LayoutRelative view) {
		return view.slideListener;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean slide = detector.onTouchEvent(ev);
		int action = ev.getAction();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			touchDown = false;
		}
		if (slide && slideListener != null) {
			slideListener.onSlide(this);
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}
}
