package com.valvavex.tshirt.client1572283.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Picture of the image-link and image-title modules (R.layout.module_image). ModulePageLayout
 * sizes it to the screen width and loads the module item's picture into it.
 */
public class FrameImageView extends ImageView {
	public FrameImageView(Context context) {
		super(context);
	}

	public FrameImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
