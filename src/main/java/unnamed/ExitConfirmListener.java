package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.MyApplication;

final class ExitConfirmListener implements DialogInterface.OnClickListener {
	private HtmlDragTouchListener exitActivity;

	ExitConfirmListener(HtmlDragTouchListener exitpromptlistener) {
		exitActivity = exitpromptlistener;
	}

	/**
	 * Sets RESULT_OK, closes every activity the application tracks, then ends the process.
	 */
	public final void onClick(DialogInterface dialoginterface, int i) {
		exitActivity.activity.setResult(-1);
		MyApplication.instance.exit();
		System.exit(0);
	}
}
