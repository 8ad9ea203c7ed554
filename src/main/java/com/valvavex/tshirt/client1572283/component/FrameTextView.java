package com.valvavex.tshirt.client1572283.component;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.modulepage.ModulePageLayout;

import unnamed.ModuleStyle;

/**
 * Text cell of the text modules (R.layout.module_text), drawn as a framed box in the colours of
 * the module's background style.
 */
public class FrameTextView extends TextView {
	public FrameTextView(Context context) {
		super(context);
	}

	public FrameTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Paints the frame for style.bgStyle: state 1 (selected) fills it with the schema's selected
	 * colour, state 2 (normal) with the style's background. The caller sets the text colour.
	 */
	public void setModuleStyle(ModuleStyle style, int state, ModulePageLayout.ColorSchema colors) {
		GradientDrawable frame = new GradientDrawable();
		frame.setCornerRadius(4 * getResources().getDisplayMetrics().density);
		frame.setColor(state == 1 ? colors.selectedColor : colors.background(style.bgStyle));
		frame.setStroke(1, colors.isDark(style.bgStyle) ? colors.altDividerColor : colors.dividerColor);
		setBackgroundDrawable(frame);
	}
}
