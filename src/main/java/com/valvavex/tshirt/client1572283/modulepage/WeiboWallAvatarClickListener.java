/*
 * Click handler tied to one item; it starts the image dialog through the context of the adapter it
 * was built with.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Intent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ImageViewDialogActivity;

import unnamed.ModuleItem;

/**
 * Opens ImageViewDialogActivity with the author's avatarUrl as SourceID.
 */
class WeiboWallAvatarClickListener implements View.OnClickListener{
	final WeiboWallAdapter adapter;
	final ModuleItem item;
	
	WeiboWallAvatarClickListener(WeiboWallAdapter adapter,ModuleItem item){
		this.adapter=adapter;
		this.item=item;
	}
	
	public void onClick(View v) {
		Intent mIntent = new Intent(adapter.context, ImageViewDialogActivity.class);
		// item.link and its weibo must be non-null at click time, or this line throws a
		// NullPointerException.
		mIntent.putExtra("SourceID",item.link.weibo.avatarUrl);
		adapter.context.startActivity(mIntent);
	}

};
