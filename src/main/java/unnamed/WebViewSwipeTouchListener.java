/*
 * Touch handler on the WebView in inner mode. Every touch hides the group menu bar and collapses
 * the toolbar back to the go-back and menu views. On each move it decides whether the outer
 * layouts are made touchable. It returns false, so the WebView still scrolls and handles clicks.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;
import com.valvavex.tshirt.client1572283.ContentShowActivity;

final class WebViewSwipeTouchListener implements View.OnTouchListener {
	 WebViewSwipeTouchListener(ContentShowView contentShowView,
			ContentShowActivity activity) {
		this.contentShowView = contentShowView;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		ContentActivityGroup.menuBar.hide();
		ContentShowActivity.getToolbar(contentShowView.activity).setVisibility(View.GONE);
		ContentShowActivity.getMenuView(contentShowView.activity).setVisibility(View.VISIBLE);
		ContentShowActivity.getGoBackView(contentShowView.activity).setVisibility(View.VISIBLE);
		// 左右划出滑动菜单
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			contentShowView.downX = event.getX();
			if(!view.hasFocus()){
				view.requestFocus();
			}
			break;

		case MotionEvent.ACTION_MOVE:
			contentShowView.moveX = event.getX();
			// A dx below zero means the finger moved right; with downX 200 and moveX 260, dx is
			// -60.
			float dx = contentShowView.downX - contentShowView.moveX;
			// Touchable is set to true only when the page is at its left edge and the swipe goes
			// right; any other move sets it to false.
			if (view.getScrollX() == 0 && dx < 0) {
				ContentActivityGroup.mainLayout.setTouchable(true);
				contentShowView.activity.mainview.setTouchable(true);
			}
			else {
				ContentActivityGroup.mainLayout.setTouchable(false);
				contentShowView.activity.mainview.setTouchable(false);
			}
			break;

		case MotionEvent.ACTION_UP:
			if(!view.hasFocus()){
				view.requestFocus();
			}
			break;
		}
		return false;
	}

	private ContentShowView contentShowView;
}
