/*
 * Inflates the shared gallery layout as a self-moving carousel with its arrow strip hidden.
 * AutoCarouselRunnable reads and flips backward and moves gallery, and it stops once this view has
 * no parent.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.component.MyGallery;

/* Loads the auto gallery layout */
    class CarouselsAuto extends LinearLayout {
        boolean backward;
        final ModulePageLayout parent;
        MyGallery gallery;
        private RelativeLayout layout;

        public CarouselsAuto(ModulePageLayout modulepagelayout, Context context) {
            super(context);
            parent = modulepagelayout;
            // Because this starts true, the first step moves back, and the runnable flips it at
            // position 0 to head forward.
            backward = true;
            inflate(context, R.layout.module_gallery, this);
            gallery = (MyGallery) findViewById(R.id.modulegallery_gallery);
            layout = (RelativeLayout) findViewById(R.id.arrowlayout);
            layout.setVisibility(View.GONE);
            gallery.setSpacing(-1);
        }
    }
