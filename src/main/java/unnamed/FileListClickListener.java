/*
 * Opens FileListActivity for a result, which returns to the activity under request code 3.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ActionActivity;
import com.valvavex.tshirt.client1572283.FileListActivity;

/**
 * 启动文件选择界面
 */
public final class FileListClickListener implements View.OnClickListener {

	private ActionActivity activity;

	public FileListClickListener(final ActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		final Intent intent = new Intent(view.getContext(), FileListActivity.class);
		this.activity.startActivityForResult(intent, 3);
	}
}
