/*
 * Dialog button handler that only sets the PhoneGap activity's result to RESULT_CANCELED; it does
 * not finish the activity itself.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.PhoneGap;

public final class ExitCancelListener implements DialogInterface.OnClickListener {
    private PhoneGap phoneGap;

    public ExitCancelListener(PhoneGap phonegap) {
        this.phoneGap = phonegap;
    }

    public final void onClick(DialogInterface dialog, int which) {
        phoneGap.setResult(Activity.RESULT_CANCELED);
    }
}
