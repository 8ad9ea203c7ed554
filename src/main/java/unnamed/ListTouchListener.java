/*
 * Touch handler for the file list in inner mode. Any touch hides the shared ContentActivityGroup
 * menu bar, and returning false lets the list still handle the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;
import com.valvavex.tshirt.client1572283.FileListActivity;

final class ListTouchListener implements View.OnTouchListener {
	 ListTouchListener(FileListView fileListView, FileListActivity fileListActivity) {
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		ContentActivityGroup.menuBar.hide();
		return false;
	}
}
