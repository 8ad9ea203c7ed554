/*
 * Dialog button listener that only sets the main activity's result to RESULT_CANCELED; it does not
 * finish the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.main;

public final class MainExitCancelListener implements DialogInterface.OnClickListener {
    private main activity;


    public MainExitCancelListener(main mainActivity) {
        this.activity = mainActivity;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.setResult(Activity.RESULT_CANCELED);
    }
}
