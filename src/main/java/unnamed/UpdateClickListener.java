/*
 * Positive button of the notice dialog. It saves the notice id and check date in the login
 * preferences, so the next Notify request sends this id as LastID, then opens the notice URL with
 * a VIEW intent when there is one.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

final class UpdateClickListener implements DialogInterface.OnClickListener {
	
	private UpdateNoticeTask notice;

	UpdateClickListener( UpdateNoticeTask notice ) {
		this.notice = notice;
	}

	public final void onClick( DialogInterface dialog, int which ) {
		SharedPreferences prefs = notice.task.activity.getSharedPreferences("login",0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("NotifyLastID", notice.notifyId);
		editor.putString("NotifyLastCheckDate", notice.checkDate);
		editor.commit();
		
		// An empty URL means the notice has no link, so only the preferences are written.
		if(!notice.url.equals("")){
			Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(notice.url));
			notice.task.activity.startActivity(intent);
		}
	}
}
