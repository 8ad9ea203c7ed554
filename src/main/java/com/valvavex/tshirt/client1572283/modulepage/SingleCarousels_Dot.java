/*
 * Inflates the gallery layout as a self-moving carousel with a dot indicator, hiding the arrow
 * strip and showing the point view. DotCarouselRunnable moves gallery and flips backward, and
 * DotSelectedListener passes each selected position to movePoint.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.component.MyGallery;
import com.valvavex.tshirt.client1572283.component.PointPageView;

/* Loads the dotted auto gallery layout */
    class SingleCarousels_Dot extends LinearLayout {
        private RelativeLayout arrowlayout;
        boolean backward;
        final ModulePageLayout parent;
        PointPageView pageView;
        MyGallery gallery;

        public void movePoint(int i) {
            // The index given is the gallery position as is, so the indicator's pages are assumed
            // to match the gallery's items one to one.
            pageView.setPageIndex(i);
        }

        public SingleCarousels_Dot(ModulePageLayout modulepagelayout, Context context) {
            super(context);
            parent = modulepagelayout;
            // Because this starts true, the runnable's first step goes back, and it turns forward
            // on the pass that starts at position 0.
            backward = true;
            inflate(context, R.layout.module_gallery, this);
            gallery = (MyGallery) findViewById(R.id.modulegallery_gallery);
            arrowlayout = (RelativeLayout) findViewById(R.id.arrowlayout);
            pageView = (PointPageView) findViewById(R.id.arrow_point);
            pageView.setVisibility(View.VISIBLE);
            arrowlayout.setVisibility(View.GONE);
            gallery.setSpacing(-1);
        }
    }
