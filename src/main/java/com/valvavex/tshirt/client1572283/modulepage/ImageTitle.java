/*
 * Inflates the single-image module layout and exposes its FrameImageView as image. The layout and
 * field are the same as in ImageLink, so the two classes differ only by type.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.component.FrameImageView;

/* Loads the image title layout */
    class ImageTitle extends LinearLayout {
        final ModulePageLayout parent;
        FrameImageView image;

        public ImageTitle(ModulePageLayout modulepagelayout, Context context) {
            super(context);
            parent = modulepagelayout;
            inflate(context, R.layout.module_image, this);
            image = (FrameImageView) findViewById(R.id.moduleimage_image);
        }
    }
