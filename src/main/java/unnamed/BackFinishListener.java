/*
 * Click handler for the back button on the standalone title bar; it finishes the activity held by
 * the given FileListView.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.FileListActivity;

final class BackFinishListener implements View.OnClickListener {
	 BackFinishListener(FileListView fileListView, FileListActivity fileListActivity) {
		 this.fileListView = fileListView;
	}

	@Override
	public final void onClick(View v) {
		this.fileListView.activity.finish();
	}

	private FileListView fileListView;
}
