/*
 * Inflates the list module layout and exposes its MyListView as the package-visible list.
 * findViewById leaves list null if the layout lacks modulelist_list.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.component.MyListView;

/* Loads the vertical channel_nav layout */
    class Channelnavigate_V extends LinearLayout {
        final ModulePageLayout parent;
        MyListView list;

        public Channelnavigate_V(ModulePageLayout modulepagelayout, Context context) {
            super(context);
            parent = modulepagelayout;
            inflate(context, R.layout.module_list, this);
            list = (MyListView) findViewById(R.id.modulelist_list);
        }
    }
