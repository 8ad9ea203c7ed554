/*
 * Builds a centred vertical icon-and-label pair in code and fills both from the XML src and text
 * attributes when there are any. It then makes the whole layout one clickable, focusable target,
 * and hands this button to its touch and focus listeners.
 */
package com.valvavex.tshirt.client1572283.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.R;

import unnamed.ImgTxtButtonFocusListener;
import unnamed.ImgTxtButtonTouchListener;

/**
 * Icon above a label, clickable as one button. The label carries the tag "mText"; its colour
 * turns to btncolor_press while the button is pressed or focused.
 */
public class ImgTxtButton extends LinearLayout {
	/**
	 * obtainStyledAttributes returns values in this array's order, so getDrawable(0) reads src and
	 * getText(1) reads text.
	 */
	private static final int[] ATTRS = { android.R.attr.src, android.R.attr.text };

	public ImgTxtButton(Context context) {
		this(context, null);
	}

	public ImgTxtButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		ImageView image = new ImageView(context);
		TextView text = new TextView(context);
		text.setTag("mText");
		text.setGravity(Gravity.CENTER);
		text.setTextColor(getResources().getColor(R.color.btncolor));
		// Buttons built in code (attrs null) start with no icon and no label; no field keeps the
		// label, so only its tag reaches it later.
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
			image.setImageDrawable(a.getDrawable(0));
			text.setText(a.getText(1));
			a.recycle();
		}
		addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		setClickable(true);
		setFocusable(true);
		setOnTouchListener(new ImgTxtButtonTouchListener(this));
		setOnFocusChangeListener(new ImgTxtButtonFocusListener(this));
	}
}
