package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.DensityUtil;

/* Inflates the layout named by layoutName, sized to the screen width with a 5:8 height */
    class Jigsaw extends LinearLayout {
        final ModulePageLayout parent;
        View view;

        public Jigsaw(ModulePageLayout modulepagelayout, Context context, String layoutName) {
            super(context);
            parent = modulepagelayout;
            // The layout id is looked up by name, so layoutName must name a layout resource. Inflating into
            // this root returns the root, so view is this Jigsaw.
            view = View.inflate(context, DensityUtil.getLayoutId(context, layoutName), this);
            // A 720 px screen gives 720 by 450.
            view.setLayoutParams(new LinearLayout.LayoutParams(modulepagelayout.screenWidth, modulepagelayout.screenWidth * 5 / 8));
        }
    }
