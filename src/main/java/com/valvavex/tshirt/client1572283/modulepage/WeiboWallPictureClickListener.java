package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Intent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ImageViewDialogActivity;

import unnamed.ModuleItem;

/**
 * Opens ImageViewDialogActivity with the reTweet's picture (sourceId) as SourceID.
 * item.link.weibo.reTweet must be non-null at click time.
 */
class WeiboWallPictureClickListener implements View.OnClickListener{
	final WeiboWallAdapter adapter;
	final ModuleItem item;
	
	WeiboWallPictureClickListener(WeiboWallAdapter adapter,ModuleItem item){
		this.adapter=adapter;
		this.item=item;
	}
	
	public void onClick(View v) {
		Intent mIntent = new Intent(adapter.context, ImageViewDialogActivity.class);
		mIntent.putExtra("SourceID", item.link.weibo.reTweet.sourceId);
		adapter.context.startActivity(mIntent);
	}
};
