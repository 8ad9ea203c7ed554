/*
 * Opens the main screen from an alarm alert. It passes the pushed content's fields under the
 * extras SCID, SoftID, NewLastID, NewContent, ZhuiType and ZhuiID, then closes the alert.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.valvavex.tshirt.client1572283.AlarmAlert;
import com.valvavex.tshirt.client1572283.main;

public final class AlarmOpenListener implements DialogInterface.OnClickListener {

    private AlarmAlert alert;
    private PushNewContent info;

    public AlarmOpenListener(AlarmAlert alarmAlert, PushNewContent info) {
        this.alert = alarmAlert;
        this.info = info;
    }

    public final void onClick(DialogInterface dialog, int which) {
        Intent mainIntent = new Intent(this.alert, main.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Bundle bundle = new Bundle();
        bundle.putInt("SCID", this.info.scid);
        bundle.putInt("SoftID", this.info.softId);
        bundle.putLong("NewLastID", this.info.newLastId);
        bundle.putString("NewContent", this.info.newContent);
        bundle.putInt("ZhuiType", this.info.zhuiType);
        bundle.putInt("ZhuiID", this.info.zhuiId);

        mainIntent.putExtras(bundle);
        this.alert.startActivity(mainIntent);
        // The alert is finished only after main has been started, so it does not stay open beneath
        // it.
        this.alert.finish();
    }

}
