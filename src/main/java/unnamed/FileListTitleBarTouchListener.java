/*
 * Touch handler on the standalone title bar. Any touch hides the activity's menu bar, and
 * returning false lets the title bar still receive the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.FileListActivity;

final class FileListTitleBarTouchListener implements View.OnTouchListener {
	 FileListTitleBarTouchListener(FileListView fileListView, FileListActivity fileListActivity) {
		this.fileListView = fileListView;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		this.fileListView.activity.menuBar.hide();
		return false;
	}

	private FileListView fileListView;
}
