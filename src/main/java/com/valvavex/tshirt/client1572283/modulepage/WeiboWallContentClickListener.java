/*
 * Click handler tied to one item; it uses its adapter's context to open the image dialog for the
 * post's own picture.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Intent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ImageViewDialogActivity;

import unnamed.ModuleItem;

/**
 * Opens ImageViewDialogActivity with the post's picture (sourceId) as SourceID.
 */
class WeiboWallContentClickListener implements View.OnClickListener{
	final WeiboWallAdapter adapter;
	final ModuleItem item;
	
	WeiboWallContentClickListener(WeiboWallAdapter adapter,ModuleItem item){
		this.adapter=adapter;
		this.item=item;
	}
	
	public void onClick(View v) {
		Intent mIntent = new Intent(adapter.context, ImageViewDialogActivity.class);
		// item.link and item.link.weibo must be non-null when the view is clicked, otherwise this
		// throws a NullPointerException.
		mIntent.putExtra("SourceID", item.link.weibo.sourceId);
		adapter.context.startActivity(mIntent);
	}
};
