/*
 * Handles a tap on a row of the file browser. Row 0 lists the parent folder, a directory row lists
 * that folder, and a file row asks for confirmation before EnsureClickListener acts on its full
 * path. Paths come from FileListActivity's path list at the row's index.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.valvavex.tshirt.client1572283.FileListActivity;
import com.valvavex.tshirt.client1572283.R;

import java.io.File;

final class FileClickListener implements View.OnClickListener {
	final FileListAdapter adapter;

	FileClickListener(FileListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	private int position;

	public final void onClick(View view) {
		int index = position;
		// A position past the end of the path list is ignored, for example a tap that arrives
		// after the list was reloaded with fewer entries.
		if (FileListActivity.getPaths(adapter.activity).size() <= position)
			return;

		// Row 0 is the "go up" row; a root path has no parent, so tapping it then does nothing.
		if (position == 0) {
			File entry = new File((String) FileListActivity.getPaths(adapter.activity).get(index));
			if (entry.getParent() != null)
				FileListActivity.loadFiles(adapter.activity, entry.getParent(), entry.getParentFile().listFiles());
			return;
		}
		File file = new File((String) FileListActivity.getPaths(adapter.activity).get(index));
		if (file.isDirectory()) {
			FileListActivity.loadFiles(adapter.activity, file.getAbsolutePath(), file.listFiles());
			return;
		} 
		String fullPath = (String) FileListActivity.getPaths(adapter.activity).get(index);
		// Cancel goes to NoOpClickListener and leaves the file alone.
		new AlertDialog.Builder(view.getContext()).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(R.string.warnstring4).setPositiveButton(R.string.ensure, new EnsureClickListener(this, fullPath)).setNegativeButton(R.string.cancel, new NoOpClickListener(this)).show();
	}
    
}
