/*
 * Menu-item handler that flips the ShowImg setting in the htmlshow preferences between 0 and 1. It
 * retitles the item to offer the opposite action, then restarts loadRunnable on a new thread with
 * pageNumber set to 1.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import com.valvavex.tshirt.client1572283.ContentShowActivity;
import com.valvavex.tshirt.client1572283.R;

/**
 * 切换图片选项
 */
public final class ImageToggleMenuListener implements MenuItem.OnMenuItemClickListener {
	private ContentShowActivity activity;

	public ImageToggleMenuListener(ContentShowActivity contentShowActivity) {
		activity = contentShowActivity;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {

		SharedPreferences sp = activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);// 只能自己程序访问的操作模式
		int imgload = sp.getInt("ShowImg", 1);
		SharedPreferences.Editor editor = sp.edit();
		// The default of 1 becomes 0 on the first click; any other stored value becomes the parity
		// of itself plus one, so 4 gives 1.
		imgload++;
		imgload %= 2;
		editor.putInt("ShowImg", imgload);
		editor.commit();// 提交更新
		// A value of 0 means images are now off, so the item offers showpic_on; 1 offers
		// showpic_off.
		if (imgload == 0) {
			item.setTitle(activity.getString(R.string.showpic_on));
		}
		else {
			item.setTitle(activity.getString(R.string.showpic_off));
		}
		activity.pageNumber = 1;
		new Thread(activity.loadRunnable).start();
		return false;
	}
}
