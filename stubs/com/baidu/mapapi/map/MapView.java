// Stand-in for the Baidu map SDK 2.x map view (com.baidu.mapapi.map.MapView), a renderer that no
// registry serves. It shows no map: it holds the overlays and draws their markers in a Web Mercator
// projection around the centre and zoom that its controller sets (256 px world at level 0), places
// each child view at the point of its MapView.LayoutParams, and hands a tap to the overlays
// (topmost first) as a GeoPoint while clicks are enabled.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends ViewGroup {

	/**
	 * Places a child at a point of the map. align takes android.view.Gravity bits: horizontally
	 * LEFT/RIGHT put the child's left/right edge on the point, otherwise it is centred on it;
	 * vertically TOP/CENTER_VERTICAL put its top/middle there, otherwise its bottom. With no point
	 * the child sits at the view's top left corner.
	 */
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public GeoPoint point;
		public int align;

		public LayoutParams(int width, int height, GeoPoint point, int align) {
			super(width, height);
			this.point = point;
			this.align = align;
		}
	}

	private static final double MAX_LATITUDE = 85.05112878;

	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final MapController controller = new MapController(this);
	GeoPoint center = new GeoPoint(0, 0);
	int zoom = 12;
	boolean clickEnabled = true;

	public MapView(Context context) {
		super(context);
		setWillNotDraw(false);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public MapController getController() {
		return controller;
	}

	/** There are no zoom controls to show. */
	public void setBuiltInZoomControls(boolean on) {
	}

	/** Lays the children out again and redraws the overlays. */
	public void refresh() {
		requestLayout();
		invalidate();
	}

	// The screen's lifecycle: there is no render thread to pause or resume; destroy drops the
	// overlays and the child views.

	public void onPause() {
	}

	public void onResume() {
	}

	public void destroy() {
		overlays.clear();
		removeAllViews();
	}

	// Projection: world pixels at the current zoom, and view pixels around the centre.

	private double worldSize() {
		return 256.0 * Math.pow(2, zoom);
	}

	private double worldX(GeoPoint p) {
		return (p.getLongitudeE6() / 1E6 + 180) / 360 * worldSize();
	}

	private double worldY(GeoPoint p) {
		double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, p.getLatitudeE6() / 1E6));
		double s = Math.sin(Math.toRadians(lat));
		return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * worldSize();
	}

	Point toPixels(GeoPoint p) {
		return new Point((int) Math.round(worldX(p) - worldX(center) + getWidth() / 2.0),
				(int) Math.round(worldY(p) - worldY(center) + getHeight() / 2.0));
	}

	GeoPoint fromPixels(int x, int y) {
		double wx = worldX(center) + x - getWidth() / 2.0;
		double wy = worldY(center) + y - getHeight() / 2.0;
		double lon = wx / worldSize() * 360 - 180;
		double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / worldSize()))));
		return new GeoPoint((int) Math.round(lat * 1E6), (int) Math.round(lon * 1E6));
	}

	private void tap(int x, int y) {
		if (!clickEnabled)
			return;
		GeoPoint point = fromPixels(x, y);
		for (int i = overlays.size() - 1; i >= 0; i--) {
			Overlay o = overlays.get(i);
			if (o instanceof ItemizedOverlay && ((ItemizedOverlay) o).onTap(point, this))
				return;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP)
			tap((int) event.getX(), (int) event.getY());
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(0xFFEDEAE2);
		for (Overlay o : new ArrayList<Overlay>(overlays))
			o.draw(canvas, this);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == View.GONE)
				continue;
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			int x = 0;
			int y = 0;
			if (lp.point != null) {
				Point at = toPixels(lp.point);
				switch (lp.align & Gravity.HORIZONTAL_GRAVITY_MASK) {
				case Gravity.LEFT:
					x = at.x;
					break;
				case Gravity.RIGHT:
					x = at.x - w;
					break;
				default:
					x = at.x - w / 2;
				}
				switch (lp.align & Gravity.VERTICAL_GRAVITY_MASK) {
				case Gravity.TOP:
					y = at.y;
					break;
				case Gravity.CENTER_VERTICAL:
					y = at.y - h / 2;
					break;
				default:
					y = at.y - h;
				}
			}
			child.layout(x, y, x + w, y + h);
		}
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, null, 0);
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(p.width, p.height, null, 0);
	}
}
