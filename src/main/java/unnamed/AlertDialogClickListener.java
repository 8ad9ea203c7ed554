/*
 * Handles a button press in the alert dialog screen. When the screen has an action enabled, its
 * action type decides the outcome: either the screen finishes with that type as its result code,
 * or the app jumps back to the main screen. Otherwise the screen just closes.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.valvavex.tshirt.client1572283.component.AlertDialogActivity;
import com.valvavex.tshirt.client1572283.main;

public final class AlertDialogClickListener implements DialogInterface.OnClickListener {
    private AlertDialogActivity activity;


    public AlertDialogClickListener(AlertDialogActivity alertDialogActivity) {
        this.activity = alertDialogActivity;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // isActionEnabled and getActionType are static accessors on the activity, and both are
        // read on every click.
        if (AlertDialogActivity.isActionEnabled(this.activity)) {
            // Types 1, 2 and 6 return their own number as the result code, so the caller can tell
            // them apart. Any other unlisted type finishes with no result set.
            switch (AlertDialogActivity.getActionType(this.activity)) {
                case 1:
                    this.activity.setResult(1);
                    this.activity.finish();
                    break;
                case 2:
                    this.activity.setResult(2);
                    this.activity.finish();
                    break;
                case 6:
                    this.activity.setResult(6);
                    this.activity.finish();
                    break;
                case 7:
                    // CLEAR_TOP together with SINGLE_TOP brings an existing main instance to the
                    // front and removes the activities above it instead of creating a new one.
                    // This case returns without calling finish.
                    Intent backIntent = new Intent(this.activity, main.class);
                    backIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    backIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    this.activity.startActivity(backIntent);
                    return;
                case 8:
                    Intent intent = new Intent(this.activity, main.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // Same as type 7, but the intent also carries a RELOAD boolean extra set to
                    // true.
                    intent.putExtra("RELOAD", true);
                    this.activity.startActivity(intent);
                    return;
                default:
                    this.activity.finish();
            }
        } else
            this.activity.finish();
    }
}
