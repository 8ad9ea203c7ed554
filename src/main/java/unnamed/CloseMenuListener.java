/*
 * Menu-item handler that closes the options menu of a ContentShowActivity. It returns false, so
 * the click is not reported as consumed.
 */
package unnamed;

import android.view.MenuItem;

import com.valvavex.tshirt.client1572283.ContentShowActivity;

/**
 * 关闭菜单
 */
public final class CloseMenuListener implements MenuItem.OnMenuItemClickListener {
	private ContentShowActivity activity;

	public CloseMenuListener(ContentShowActivity contentShowActivity) {
		activity = contentShowActivity;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		activity.closeOptionsMenu();
		return false;
	}
}
