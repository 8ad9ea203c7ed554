/*
 * Inflates the list module layout, the same one Channelnavigate_V uses, and exposes its MyListView
 * as list. findViewById leaves list null if modulelist_list is absent.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.component.MyListView;

/* Loads the imagetxt layout */
    class ImagetxtSummary extends LinearLayout {
        final ModulePageLayout parent;
        MyListView list;

        public ImagetxtSummary(ModulePageLayout modulepagelayout, Context context) {
            super(context);
            parent = modulepagelayout;
            inflate(context, R.layout.module_list, this);
            list = (MyListView) findViewById(R.id.modulelist_list);
        }
    }
