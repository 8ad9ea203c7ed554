/*
 * Caches the views of a post row: the author's avatar, name and time, the text and picture, and
 * the comment and forward counts. It also holds a nested block for a reposted post with its own
 * picture, name and text.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class weiboViewHolder{
	final WeiboWallAdapter adapter;
	
    ImageView Avatar;
    TextView Name;
    TextView CreateTime;
    TextView Content;
    ImageView Picture;
    TextView CommentNumber;
    TextView ForwardNumber;
    
    RelativeLayout reTweetlayout;
    ImageView reTweetPicture;
    TextView reTweetName;
    TextView reTweetContent;

    weiboViewHolder(WeiboWallAdapter adapter){
    	this.adapter=adapter;
    }
}
