/*
 * Menu-item handler that inverts the NightMode flag in the htmlshow preferences, which defaults to
 * false. It retitles the item, then restarts loadRunnable on a new thread with pageNumber set to
 * 1.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import com.valvavex.tshirt.client1572283.ContentShowActivity;
import com.valvavex.tshirt.client1572283.R;

/**
 * 白天和黑夜模式
 */
public final class NightModeMenuListener implements MenuItem.OnMenuItemClickListener {
	private ContentShowActivity activity;

	public NightModeMenuListener(ContentShowActivity contentShowActivity) {
		activity = contentShowActivity;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {

		SharedPreferences sp = activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);// 只能自己程序访问的操作模式
		boolean nightMode = sp.getBoolean("NightMode", false);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("NightMode", !nightMode);
		editor.commit();// 提交更新
		// nightMode holds the old value, so turning night mode on shows the daymode label, which
		// offers the way back.
		if (!nightMode) {
			item.setTitle(activity.getString(R.string.daymode));
		}
		else {
			item.setTitle(activity.getString(R.string.nightmode));
		}
		activity.pageNumber = 1;
		new Thread(activity.loadRunnable).start();
		return false;
	}
}
