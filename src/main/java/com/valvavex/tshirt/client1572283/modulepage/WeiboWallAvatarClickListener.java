package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Intent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ImageViewDialogActivity;

import unnamed.ModuleItem;

/**
 * Opens ImageViewDialogActivity with the author's avatarId as SourceID. item.weibo.status.user
 * must be non-null at click time.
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
		mIntent.putExtra("SourceID",item.weibo.status.user.avatarId);
		adapter.context.startActivity(mIntent);
	}

};
