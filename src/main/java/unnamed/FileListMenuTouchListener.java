/*
 * Touch handler on the file list in standalone mode. Any touch hides the activity's menu bar, and
 * returning false leaves the event to the list for scrolling and clicks.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.FileListActivity;

final class FileListMenuTouchListener implements View.OnTouchListener {
	 FileListMenuTouchListener(FileListView fileListView, FileListActivity fileListActivity) {
		this.fileListView = fileListView;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		this.fileListView.activity.menuBar.hide();
		return false;
	}

	private FileListView fileListView;
}
