/*
 * Sizes itself to fit pageCount dots in a row and draws them centred, with the dot at pageIndex
 * opaque white and the rest half-transparent. setPageCount also requests a layout because the
 * width depends on the count; setPageIndex only redraws.
 */
package com.valvavex.tshirt.client1572283.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page dots under the dot carousel: one dot per page, the current one highlighted.
 */
public class PointPageView extends View {
	private int pageCount;
	private int pageIndex;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float radius;
	private final float gap;

	public PointPageView(Context context) {
		this(context, null);
	}

	public PointPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		radius = 3 * density;
		gap = 8 * density;
	}

	public void setPageCount(int count) {
		pageCount = count;
		requestLayout();
		invalidate();
	}

	public void setPageIndex(int index) {
		pageIndex = index;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Each dot takes 2 × radius + gap: at density 2 that is 6 + 16 = 22 px, so 5 pages want
		// 110 px plus padding.
		int width = (int) (pageCount * (2 * radius + gap)) + getPaddingLeft() + getPaddingRight();
		int height = (int) (2 * radius + gap) + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float step = 2 * radius + gap;
		// The row is centred in the actual width, and step / 2 moves to the first dot's centre; a
		// pageIndex outside 0 to pageCount - 1 highlights no dot.
		float x = (getWidth() - pageCount * step) / 2 + step / 2;
		float y = getHeight() / 2f;
		for (int i = 0; i < pageCount; i++) {
			paint.setColor(i == pageIndex ? 0xFFFFFFFF : 0x88FFFFFF);
			canvas.drawCircle(x + i * step, y, radius, paint);
		}
	}
}
