/*
 * Builds a grid cell in code: a square picture above a title and a summary on a padded listcolor1
 * background. The title and summary are each clipped to two lines with an ellipsis and are as wide
 * as the picture. The three views are public so an adapter can fill them, and the touch and focus
 * listeners are attached only when feedback is true.
 */
package com.valvavex.tshirt.client1572283.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.R;

import unnamed.GridItemFocusListener;
import unnamed.GridItemTouchListener;

/**
 * Grid cell: a picture imageWidth wide and high, its title and its summary below. With feedback
 * on, the cell shows listcolor_press while pressed or focused.
 */
public class MyGridImageTextItem extends LinearLayout {
	public ImageView imageView;
	public TextView titleView;
	public TextView summaryView;

	public MyGridImageTextItem(Context context, int imageWidth, boolean feedback) {
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		// The padding is 4 dp on each side: at density 2 that is 8 px, so the content needs
		// imageWidth + 16 px across.
		int pad = (int) (4 * getResources().getDisplayMetrics().density);
		setPadding(pad, pad, pad, pad);
		setBackgroundColor(getResources().getColor(R.color.listcolor1));
		imageView = new ImageView(context);
		addView(imageView, new LayoutParams(imageWidth, imageWidth));
		titleView = new TextView(context);
		titleView.setMaxLines(2);
		titleView.setEllipsize(TextUtils.TruncateAt.END);
		titleView.setTextSize(14);
		titleView.setTextColor(0xFF333333);
		addView(titleView, new LayoutParams(imageWidth, LayoutParams.WRAP_CONTENT));
		summaryView = new TextView(context);
		summaryView.setMaxLines(2);
		summaryView.setEllipsize(TextUtils.TruncateAt.END);
		summaryView.setTextSize(12);
		summaryView.setTextColor(0xFF888888);
		addView(summaryView, new LayoutParams(imageWidth, LayoutParams.WRAP_CONTENT));
		// Without feedback no listener is set, so nothing here reacts to press or focus.
		if (feedback) {
			setOnTouchListener(new GridItemTouchListener(this));
			setOnFocusChangeListener(new GridItemFocusListener(this));
		}
	}
}
