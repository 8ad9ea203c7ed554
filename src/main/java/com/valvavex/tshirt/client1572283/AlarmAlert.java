/*
 * Turns the extras of the new-content notification back into a PushNewContent and shows its text
 * in a dialog. The dialog's two buttons hand that object to the open listener or end the alert.
 * Like the other screens, it reports its create, pause and resume to MyApplication.
 */
package com.valvavex.tshirt.client1572283;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import unnamed.AlarmDismissListener;
import unnamed.AlarmOpenListener;
import unnamed.PushNewContent;

/**
 * Opened from the new-content notification: shows the new content's text; OK opens it through
 * main (the same extras), Cancel closes the alert.
 */
public class AlarmAlert extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);
		Intent intent = getIntent();
		// Missing extras read as 0, and a missing NewContent reads as null, so the dialog may show
		// no text.
		PushNewContent info = new PushNewContent();
		info.scid = intent.getIntExtra("SCID", 0);
		info.softId = intent.getIntExtra("SoftID", 0);
		info.newLastId = intent.getLongExtra("NewLastID", 0);
		info.newContent = intent.getStringExtra("NewContent");
		info.zhuiType = intent.getIntExtra("ZhuiType", 0);
		info.zhuiId = intent.getIntExtra("ZhuiID", 0);
		CheckAlarmReceiver.totalNewCount = 0;
		// The dialog is not cancelable, so BACK cannot close it; only its two buttons leave it.
		new AlertDialog.Builder(this)
				.setTitle(R.string.app_name)
				.setMessage(info.newContent)
				.setPositiveButton(R.string.ensure, new AlarmOpenListener(this, info))
				.setNegativeButton(R.string.cancel, new AlarmDismissListener(this))
				.setCancelable(false)
				.show();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MyApplication.instance.onScreenPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MyApplication.instance.onScreenResume(this);
	}
}
