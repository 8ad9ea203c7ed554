/*
 * Returns to the main activity. CLEAR_TOP removes the activities stacked above an existing main
 * instance, and SINGLE_TOP brings that instance forward instead of creating a new one.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.tshirt.client1572283.main;

final class HomeClickListener implements View.OnClickListener {
	private MenuBarAdapter adapter;

	HomeClickListener(MenuBarAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(final View v) {
		Intent intent = new Intent(this.adapter.context, main.class);
		// 加入Flag： 清理掉目标Activity之上的其他Activity
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// 加入Flag： 如果Context里已经有一个对应的实例了，那么就把这个Activity提到最前，而不是创建一个。
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		this.adapter.context.startActivity(intent);
	}
}
