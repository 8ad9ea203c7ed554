/*
 * Inflates the grid module layout and exposes its MyGridView as the package-visible grid.
 * findViewById leaves grid null if the layout lacks modulegrid_grid.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.component.MyGridView;

/* Loads the horizontal channel_nav layout */
    class Channelnavigate_H extends LinearLayout {
        final ModulePageLayout parent;
        MyGridView grid;

        public Channelnavigate_H(ModulePageLayout modulepagelayout, Context context) {
            super(context);
            parent = modulepagelayout;
            inflate(context, R.layout.module_gird, this);
            grid = (MyGridView) findViewById(R.id.modulegrid_grid);
        }
    }
