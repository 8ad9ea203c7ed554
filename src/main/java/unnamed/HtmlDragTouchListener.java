/*
 * Touch handler that lets the user drag a view vertically in an HtmlModeActivity and treats a tap
 * as back. A drag moves the touched view and the activity's toolbar to the same top and bottom,
 * clamped between zero and the activity's max bottom. A release within five pixels of the press
 * goes back in WebView history, or shows the exit prompt when there is no history.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.HtmlModeActivity;
import com.valvavex.tshirt.client1572283.R;

public final class HtmlDragTouchListener implements android.view.View.OnTouchListener {
	final HtmlModeActivity activity;
	
	public HtmlDragTouchListener(HtmlModeActivity htmlModeActivity) {
		activity = htmlModeActivity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				HtmlModeActivity.setLastY(activity, (int)event.getRawY());
				// downY keeps the press position for the tap test on release, while lastY is
				// updated on every move.
				HtmlModeActivity.setDownY(activity, HtmlModeActivity.getLastY(activity));
				HtmlModeActivity.setDragging(activity, true);
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				if (HtmlModeActivity.isDragging(activity)) {
					// dy is measured from the previous event, not from the press, so each move
					// applies only its latest step.
					int dy = (int) event.getRawY() - HtmlModeActivity.getLastY(activity);
					int l = v.getLeft();
					int r = v.getRight();
					int t = v.getTop() + dy;
					int b = v.getBottom() + dy;

					// Clamping keeps the height unchanged: with top 100, bottom 160 and dy -120, t
					// becomes -20, is raised to 0, and b becomes 60.
					if (t < 0) {
						t = 0;
						b = t + v.getHeight();
					}
					if (b > HtmlModeActivity.getMaxBottom(activity)) {
						b = HtmlModeActivity.getMaxBottom(activity);
						t = b - v.getHeight();
					}

					v.layout(l, t, r, b);
					
					int l1 = HtmlModeActivity.getToolbar(activity).getLeft();
					int r1 = HtmlModeActivity.getToolbar(activity).getRight();
					// The toolbar takes the dragged view's top and bottom but keeps its own left
					// and right.
					HtmlModeActivity.getToolbar(activity).layout(l1, t, r1, b);

					HtmlModeActivity.setLastY(activity, (int)event.getRawY());
				}
				break;
			}
			case MotionEvent.ACTION_UP: {
				HtmlModeActivity.setDragging(activity, false);
				// Example: a press at raw Y 300 and a release at 303 give 3, which counts as a
				// tap.
				int dy1 = Math.abs(HtmlModeActivity.getDownY(activity) - (int)event.getRawY());
				// 点击（几乎没有移动）时当作返回
				if (dy1 < 5) {
			        if (activity.webView.canGoBack()) {
			            activity.webView.goBack();
			            // Returning true consumes the release once navigation has happened.
			            return true;
			        }
			        else {
						new AlertDialog.Builder(activity)
							.setIcon(R.drawable.icon32x32)
							.setTitle(R.string.prompt)
							.setMessage(R.string.warnstring5)
							.setPositiveButton(R.string.ensure, new ExitConfirmListener(this))
					        .setNegativeButton(R.string.cancel, new HtmlCancelClickListener(activity)).show();
			        }
			        return false;
				}
				break;
			}
		}
		
		return false;
	}
}
