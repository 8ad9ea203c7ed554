package com.valvavex.tshirt.client1572283.component;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Thumbnail of the image grids. With feedback on (always from XML), the picture darkens while
 * it is pressed.
 */
public class MyGridImageView extends ImageView {
	private boolean feedback = true;

	public MyGridImageView(Context context, boolean feedback) {
		super(context);
		this.feedback = feedback;
	}

	public MyGridImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		if (feedback && isPressed()) {
			setColorFilter(0x55000000, PorterDuff.Mode.SRC_ATOP);
		} else {
			clearColorFilter();
		}
	}
}
