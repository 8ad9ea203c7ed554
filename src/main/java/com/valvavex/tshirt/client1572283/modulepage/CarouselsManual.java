/*
 * Inflates the shared gallery layout for a swiped carousel. Unlike CarouselsAuto, it leaves the
 * arrow strip as the layout file sets it and uses item spacing 0 rather than -1.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.component.MyGallery;

/* Loads the manual gallery layout */
    class CarouselsManual extends LinearLayout {
        final ModulePageLayout parent;
        private MyGallery gallery;

        public CarouselsManual(ModulePageLayout modulepagelayout, Context context) {
            super(context);
            parent = modulepagelayout;
            inflate(context, R.layout.module_gallery, this);
            gallery = (MyGallery) findViewById(R.id.modulegallery_gallery);
            gallery.setSpacing(0);
        }
    }
