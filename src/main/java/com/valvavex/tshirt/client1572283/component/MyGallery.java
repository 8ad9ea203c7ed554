package com.valvavex.tshirt.client1572283.component;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * Gallery that steps one item at a time: moveNext/movePrevious may be called from any thread (the
 * carousel threads call them every 3 s), and a fling moves exactly one item.
 */
public class MyGallery extends Gallery {
	public MyGallery(Context context) {
		super(context);
	}

	public MyGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Steps one item to the right, on the UI thread. */
	public void moveNext() {
		step(KeyEvent.KEYCODE_DPAD_RIGHT);
	}

	/** Steps one item to the left, on the UI thread. */
	public void movePrevious() {
		step(KeyEvent.KEYCODE_DPAD_LEFT);
	}

	/** A gallery no longer on screen (its page was reloaded) lets the step go. */
	private void step(final int keyCode) {
		Handler handler = getHandler();
		if (handler != null) {
			handler.post(new Runnable() {
				public void run() {
					onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
				}
			});
		}
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		int keyCode = velocityX > 0 ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
		onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		return true;
	}
}
