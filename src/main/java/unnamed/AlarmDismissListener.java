/*
 * Closes the alarm alert activity when its dialog button is pressed, and does nothing else.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.AlarmAlert;

public final class AlarmDismissListener implements DialogInterface.OnClickListener {

    private AlarmAlert alert;

    public AlarmDismissListener(AlarmAlert alarmAlert) {
       this.alert = alarmAlert;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.alert.finish();
    }

}
