package com.valvavex.tshirt.client1572283.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.valvavex.tshirt.client1572283.R;

import unnamed.AlertDialogClickListener;

/**
 * The result dialog of a server command (ResultDialogRunnable, request code 60234): the message
 * of extra ReturnCode; its button (AlertDialogClickListener) returns result 1, 2 or 6 to the
 * caller, or opens the home page for 7 and 8, as the first action's UIControl says when Status
 * is true. The activity itself shows nothing else (translucent theme).
 */
public class AlertDialogActivity extends Activity {
	private boolean actionEnabled;
	private int actionType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String returnCode = intent.getStringExtra("ReturnCode");
		actionEnabled = intent.getBooleanExtra("Status", false);
		actionType = intent.getIntExtra("UIControl", 0);

		new AlertDialog.Builder(this).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt)
				.setMessage(returnCode)
				.setNegativeButton(R.string.close, new AlertDialogClickListener(this))
				.setCancelable(false).show();
	}

	public static boolean isActionEnabled(AlertDialogActivity a) {
		return a.actionEnabled;
	}

	public static int getActionType(AlertDialogActivity a) {
		return a.actionType;
	}
}
