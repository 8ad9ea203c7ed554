package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.DensityUtil;

/* Inflates the layout named by s, sized to the screen width with a 5:8 height */
    class Jigsaw extends LinearLayout {
        final ModulePageLayout parent;
        View view;

        public Jigsaw(ModulePageLayout modulepagelayout, Context context1, String s) {
            super(context1);
            parent = modulepagelayout;
            // The layout id is looked up by name, so s must name a layout resource. Inflating into
            // this root returns the root, so view is this Jigsaw.
            view = View.inflate(context1, DensityUtil.getLayoutId(context1, s), this);
            // A 720 px screen gives 720 by 450.
            LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(modulepagelayout.screenWidth, modulepagelayout.screenWidth * 5 / 8);
            view.setLayoutParams(layoutparams);
        }
    }
