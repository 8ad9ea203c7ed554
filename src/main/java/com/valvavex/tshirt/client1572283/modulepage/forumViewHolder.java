/*
 * Caches the image, title, content and date views of a forum row, so a recycled row is rebound
 * without new lookups.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class forumViewHolder{
	final WeiboWallAdapter adapter;
	
	ImageView image;
	
    TextView title;
    TextView content;
    TextView date;
    
    forumViewHolder(WeiboWallAdapter adapter){
    	this.adapter=adapter;
    }
}
