/*
 * Caches the image, title and summary views of a product row, so a recycled row is rebound without
 * new lookups.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class taobaoViewHolder{
	final WeiboWallAdapter adapter;
	
	ImageView image;
    TextView title;
    TextView summary;
    
    taobaoViewHolder(WeiboWallAdapter adapter){
    	this.adapter=adapter;
    }
}
