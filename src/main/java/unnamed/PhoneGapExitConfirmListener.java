/*
 * Dialog listener that sets the PhoneGap activity's result to OK, calls the application's exit and
 * then ends the process.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.MyApplication;
import com.valvavex.tshirt.client1572283.PhoneGap;

public final class PhoneGapExitConfirmListener implements DialogInterface.OnClickListener {
    private PhoneGap phoneGap;

    public PhoneGapExitConfirmListener(PhoneGap phonegap) {
        this.phoneGap = phonegap;
    }

    public final void onClick(DialogInterface dialog, int which) {
        phoneGap.setResult(Activity.RESULT_OK);
        MyApplication.instance.exit();
        // System.exit ends the process, so nothing after this line runs.
        System.exit(0);
    }
}
