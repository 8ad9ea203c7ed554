/*
 * Starts the system camera so it writes a photo to a fixed camera.jpg under the app's external
 * files folder. If external storage is not mounted, it shows a warning that includes the storage
 * state instead. The photo comes back to the activity under request code 1.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.valvavex.tshirt.client1572283.ActionActivity;
import com.valvavex.tshirt.client1572283.MyApplication;
import com.valvavex.tshirt.client1572283.R;

import java.io.File;
import java.io.IOException;

/**
 * 照片行为显示时启动相机
 */
public final class CameraClickListener implements View.OnClickListener {

	private ActionActivity activity;

	public CameraClickListener(final ActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			String fileUrl = Environment.getExternalStorageDirectory().getPath() + File.separatorChar + "Android/data/" + activity.getPackageName() + "/files/camera.jpg";
			File photo = new File(fileUrl);
			try {
				// An existing file is reused, so each new capture goes to the same path and
				// replaces the previous photo.
				if (!photo.exists()) {
					photo.getParentFile().mkdirs();
					photo.createNewFile();
				}
			} catch (IOException e) {
				// A failure to create the file is logged only when the debugLog string resource is
				// "1". The camera intent is still sent afterwards.
				if (MyApplication.instance.getString(R.string.debugLog).equals("1")) {
					Log.e("ZhuiDebug", "Could not create file.", e);
				}
			}
			AppHelper.logDebug("ZhuiDebug", fileUrl);
			Uri imageUri = Uri.fromFile(photo);
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
			// Request code 1 identifies this capture when the result returns to the activity.
			activity.startActivityForResult(intent, 1);
		} else {
			new AlertDialog.Builder(activity).setMessage(activity.getString(R.string.warnstring2) + state).setCancelable(true).create().show();
		}
	}
}
