/*
 * Exit button handler for the main screen. It sets RESULT_OK, asks the application object to exit,
 * then ends the whole process with System.exit(0), so nothing runs after it.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.MyApplication;
import com.valvavex.tshirt.client1572283.main;

public final class ExitClickListener implements DialogInterface.OnClickListener {
    private main activity;

    public ExitClickListener(main main) {
        this.activity = main;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int whichButton) {
        this.activity.setResult(Activity.RESULT_OK);
        MyApplication.instance.exit();
        System.exit(0);
    }
}
