/*
 * Click handler for the menu button on the standalone title bar; it toggles the menu bar of the
 * activity held by the FileListView.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.FileListActivity;

final class FileListMenuClickListener implements View.OnClickListener {
	 FileListMenuClickListener(FileListView fileListView, FileListActivity fileListActivity) {
		 this.fileListView = fileListView;
	}

	@Override
	public final void onClick(View v) {
		this.fileListView.activity.menuBar.toggle();
	}

	private FileListView fileListView;
}
