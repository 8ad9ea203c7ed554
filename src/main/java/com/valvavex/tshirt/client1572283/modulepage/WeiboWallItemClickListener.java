/*
 * Handles a click on a wall row by dispatching the item's actions through the context of the
 * adapter it was built with. Several actions open ContentActivityGroup with the whole item; a
 * single action is launched directly by ActionLauncher.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Intent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;

import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.ModuleItem;

class WeiboWallItemClickListener implements View.OnClickListener{
	final WeiboWallAdapter adapter;
	final ModuleItem item;
	
	WeiboWallItemClickListener(WeiboWallAdapter adapter,ModuleItem item){
		this.adapter=adapter;
		this.item=item;
	}
	
	public void onClick(View v) {
		ActionItem action = null;

		// The default is the first action with isDefault set, else the first in the list. It is
		// used only when there is exactly one action. A null or empty list makes the click do
		// nothing.
		if (item.actions != null && item.actions.size() > 0) {
			action = (ActionItem) item.actions.get(0);
			for (int pi = 0; pi < item.actions.size(); pi++) {
				if (((ActionItem) item.actions.get(pi)).isDefault) {
					action = (ActionItem) item.actions.get(pi);
					break;
				}
			}
			if (item.actions.size() > 1) {
				Intent mIntent = new Intent(adapter.context, ContentActivityGroup.class);
				// putExtra accepts the item only through its Serializable or Parcelable overload,
				// so ModuleItem must stay one of those.
				mIntent.putExtra("mitem", item);
				adapter.context.startActivity(mIntent);
			} else if (item.actions.size() == 1 && action != null)
				ActionLauncher.startAction(adapter.context, action);
		}
	}
}
