/*
 * Retry button handler for the load error dialog: it starts a new thread on the activity's load
 * runnable and shows the activity's progress dialog again.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.PersonDetailPageActivity;

final class PersonDetailRetryListener implements DialogInterface.OnClickListener {
    private LoadErrorRunnable errorRunnable;

    PersonDetailRetryListener(LoadErrorRunnable errorRunnable) {
        this.errorRunnable = errorRunnable;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    	
        new Thread(PersonDetailPageActivity.getLoadRunnable(errorRunnable.loader.activity)).start();
        PersonDetailPageActivity.getProgressDialog(errorRunnable.loader.activity).show();
    }
}
