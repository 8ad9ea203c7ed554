package com.valvavex.tshirt.client1572283.modulepage;

import android.app.Activity;

import java.util.ArrayList;

import unnamed.ModuleStyle;

/* Runnable to carry out the auto gallery movement */
    class AutoCarouselRunnable implements Runnable {
        final CarouselsAuto carouselsAuto;
        final ArrayList mitems;
        final ModuleStyle moduleStyle;

        AutoCarouselRunnable(CarouselsAuto carouselsauto, ArrayList items, ModuleStyle modulestyle) {
            super();
            carouselsAuto = carouselsauto;
            mitems = items;
            moduleStyle = modulestyle;
        }

        /**
         * Each pass sleeps 3000 ms, then moves one step, back while backward is set. An interrupt
         * is only printed. The loop ends once a reload has taken the carousel off its page or its
         * screen is destroyed.
         */
        public void run() {
            do {
                try {
                    Thread.sleep(3000L);
                } catch (InterruptedException interruptedexception) {
                    interruptedexception.printStackTrace();
                }
                // backward: step back to the first item, else step forward to the last one, then turn around
                if (carouselsAuto.backward) {
                    carouselsAuto.gallery.movePrevious();
                    if (carouselsAuto.gallery.getSelectedItemPosition() <= 0) {
                        carouselsAuto.backward = !carouselsAuto.backward;
                    }
                } else {
                    carouselsAuto.gallery.moveNext();
                    // The turn point leaves room for multi-column layouts. With 10 items and 3
                    // columns it turns at position 6; with 1 column it turns at 9.
                    if (carouselsAuto.gallery.getSelectedItemPosition() >= (mitems.size() - 1) - (moduleStyle.columns > 1 ? moduleStyle.columns : 0))
                        carouselsAuto.backward = !carouselsAuto.backward;
                }
            } while (carouselsAuto.getParent() != null && !((Activity) carouselsAuto.getContext()).isDestroyed());
        }
    }
