/*
 * Loops while the dotted carousel stays attached to a live Activity, stepping its gallery one item
 * per pass in the direction of the shared backward flag and flipping the flag at either end.
 * SingleCarousels_Dot owns both the flag and the gallery.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.app.Activity;

import java.util.ArrayList;

/* Runnable to move the dotted auto gallery */
    class DotCarouselRunnable implements Runnable {
        final SingleCarousels_Dot singleCarousels_Dot;
        final ArrayList mitems;

        DotCarouselRunnable(SingleCarousels_Dot singlecarousels_dot, ArrayList items) {
            super();
            singleCarousels_Dot = singlecarousels_dot;
            mitems = items;
        }

        /**
         * Steps every 3000 ms until a reload takes the carousel off its page or its screen is
         * destroyed. Interrupts are printed and ignored.
         */
        public void run() {
            do {
                try {
                    Thread.sleep(3000L);
                } catch (InterruptedException interruptedexception) {
                    interruptedexception.printStackTrace();
                }
                // The position is read before the move, unlike AutoCarouselRunnable, which reads
                // it after. So the turn is decided from where the gallery was, and the step in the
                // old direction is still made on the pass that flips.
                int i = singleCarousels_Dot.gallery.getSelectedItemPosition();
                if (singleCarousels_Dot.backward) {
                    singleCarousels_Dot.gallery.movePrevious();
                    // With i at 0, movePrevious is still called on this pass, and forward motion
                    // starts on the next one.
                    if (i <= 0) {
                        singleCarousels_Dot.backward = !singleCarousels_Dot.backward;
                    }
                } else {
                    singleCarousels_Dot.gallery.moveNext();
                    // There is no column adjustment here. With 5 items, the flip happens on the
                    // pass whose starting position is 4.
                    if (i >= mitems.size() - 1) {
                        singleCarousels_Dot.backward = !singleCarousels_Dot.backward;
                    }
                }
            } while (singleCarousels_Dot.getParent() != null && !((Activity) singleCarousels_Dot.getContext()).isDestroyed());
        }
    }
