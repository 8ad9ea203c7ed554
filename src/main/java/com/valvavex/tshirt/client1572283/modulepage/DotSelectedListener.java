package com.valvavex.tshirt.client1572283.modulepage;

import android.view.View;
import android.widget.AdapterView;

/* Listener to change position of dot when slide */
    class DotSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
        final SingleCarousels_Dot singleCarousels_Dot;

        DotSelectedListener(SingleCarousels_Dot singlecarousels_dot) {
            super();
            singleCarousels_Dot = singlecarousels_dot;
        }

        /**
         * Keeps the dot indicator's index equal to the selected gallery position.
         */
        public void onItemSelected(AdapterView adapterview, View view, int position, long id) {
            singleCarousels_Dot.movePoint(position);
        }

        /**
         * When nothing is selected, the dot stays where it was.
         */
        public void onNothingSelected(AdapterView adapterview) {
        }
    }
