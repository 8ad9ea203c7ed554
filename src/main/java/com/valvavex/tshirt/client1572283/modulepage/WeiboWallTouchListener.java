/*
 * Gives a wall row press feedback. Pressing paints the pressed color; any later event other than a
 * move restores the background that the adapter's style asks for. The position captured at
 * construction picks the even or odd color for bgStyle 8 and 9.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.R;

import unnamed.ModuleStyle;

class WeiboWallTouchListener implements View.OnTouchListener{
	final WeiboWallAdapter adapter;
	final int position;
	
	WeiboWallTouchListener(WeiboWallAdapter adapter,int position){
		this.adapter=adapter;
		this.position=position;
	}
	
	public boolean onTouch(View view, MotionEvent motionevent) {
		if (motionevent.getAction()==MotionEvent.ACTION_DOWN)	        		
			view.setBackgroundColor(view.getResources()
        		          .getColor(R.color.navitempressColor)); 
		else if (motionevent.getAction()!=MotionEvent.ACTION_MOVE){
			// The style is read from the adapter when the event arrives, not when the listener is
			// built.
			ModuleStyle moduleStyle=adapter.moduleStyle;
			if (moduleStyle.bgStyle!=0)
				view.setBackgroundColor(view.getResources()
						.getColor(R.color.navitemunpressColor));
			// setBGColor takes no position, so the alternating colors for styles 8 and 9 are
			// painted after it.
			adapter.layout.setBGColor(view, moduleStyle.bgStyle);

			if (moduleStyle.bgStyle>7){
				if (moduleStyle.bgStyle==8){
					if (position%2==0)
						view.setBackgroundColor(adapter.layout.colorSchema.evenRowColor);
					else
						view.setBackgroundColor(adapter.layout.colorSchema.oddRowColor);
				}else if (moduleStyle.bgStyle==9){
					if (position%2==0)
						view.setBackgroundColor(adapter.layout.colorSchema.altEvenRowColor);
					else
						view.setBackgroundColor(adapter.layout.colorSchema.altOddRowColor);
				}
			}
		}
				
		// Returning false leaves the event unconsumed, so the view's own click handling still
		// runs.
		return false; 
	}
}
