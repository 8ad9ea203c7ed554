/*
 * Caches the image and title views of a plain wall row, so a recycled row is rebound without new
 * lookups.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class defaultViewHolder{
	final WeiboWallAdapter adapter;
	
    ImageView image;
    TextView title;
    
    defaultViewHolder(WeiboWallAdapter adapter){
    	this.adapter=adapter;
    }
}
