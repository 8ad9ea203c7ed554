/*
 * Lets the user drag a floating button up and down the content screen, with the activity's go-back
 * view moving alongside it. The drag state is kept in the activity: the last raw Y and a dragging
 * flag. A down event sets them, an up event clears the flag, and each move event reads them.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.valvavex.tshirt.client1572283.ContentShowActivity;

final class ContentMenuDragTouchListener implements OnTouchListener
{
	private ContentShowView owner;

	ContentMenuDragTouchListener(ContentShowView owner, ContentShowActivity activity)
	{
		super();
		this.owner = owner;
	}
	
	@Override
	public final boolean onTouch(View view, MotionEvent motionevent)
	{
		switch (motionevent.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			ContentShowActivity.setLastTouchY(owner.activity, (int) motionevent.getRawY());
			ContentShowActivity.setDragging(owner.activity, true);
			break;
		case MotionEvent.ACTION_UP:
			ContentShowActivity.setDragging(owner.activity, false);
			break;
		case MotionEvent.ACTION_MOVE:
			if (ContentShowActivity.isDragging(owner.activity))
			{
				// dy is the finger travel since the previous event in screen coordinates; raw Y
				// stays stable while the view itself moves.
				int dy = (int) motionevent.getRawY()
						- ContentShowActivity.getLastTouchY(owner.activity);
				int barLeft = ContentShowActivity.getGoBackView(owner.activity).getLeft();
				int viewLeft = view.getLeft();
				int top = view.getTop() + dy;
				int barRight = ContentShowActivity.getGoBackView(owner.activity).getRight();
				int viewRight = view.getRight();
				int bottom = dy + view.getBottom();
				// keep the dragged views inside the allowed vertical range
				if (top < 0)
				{
					// Example: with top 10 and dy -30 the new top would be -20, so it becomes 0
					// and bottom becomes the view height, which keeps the view's size.
					top = 0;
					bottom = top + view.getHeight();
				}
				if (bottom > ContentShowActivity.getMaxBottom(owner.activity))
				{
					bottom = ContentShowActivity.getMaxBottom(owner.activity);
					top = bottom - view.getHeight();
				}
				view.layout(viewLeft, top, viewRight, bottom);
				ContentShowActivity.getGoBackView(owner.activity).layout(barLeft, top, barRight, bottom);
				// Saving this Y makes the next move relative to this event rather than to the down
				// point.
				ContentShowActivity.setLastTouchY(owner.activity, (int) motionevent.getRawY());
			}
		}
		// Returning false leaves the event unconsumed, so clicks on the dragged view still work.
		return false;
	}

}
