/*
 * Holds the views of one row so a recycled row is rebound without new lookups; view is the
 * divider, filled only when a divider style is on.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class TxtImageCItemViewHolder{
	final TxtImageCItemAdapter adapter;
	
    TextView title;
    ImageView imgview;
    TextView adddate;
    TextView summary;
    View view;
    
    TxtImageCItemViewHolder(TxtImageCItemAdapter adapter){
    	this.adapter=adapter;
    }
}
