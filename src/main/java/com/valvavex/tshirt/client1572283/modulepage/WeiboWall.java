/*
 * Inflates the shared module_list layout and exposes its MyListView through the list field; it
 * sets no adapter or items itself.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.component.MyListView;

class WeiboWall extends LinearLayout{
	MyListView list;
	
	final ModulePageLayout layout;
	
	public WeiboWall(ModulePageLayout layout, Context context) {
		super(context);

		this.layout = layout;
		
    	inflate(context, R.layout.module_list, this);
    	
    	list=(MyListView)findViewById(R.id.modulelist_list);
    }
}
