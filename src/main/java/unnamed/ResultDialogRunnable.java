/*
 * Shows the server's result on the UI thread after an action returned no items. When the result
 * lists actions, AlertDialogActivity is started for result under 60234 with the message, the
 * success flag and the first action's uiControl. Otherwise a dialog is built whose close button
 * hands over to ResultDialogClickListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.component.AlertDialogActivity;

final class ResultDialogRunnable implements Runnable {
    /**
     * thread and result are package-visible so that ResultDialogClickListener can read the item
     * and the success flag.
     */
    final ActionThread thread;

    final ActionResult result;

    ResultDialogRunnable(ActionThread at, ActionResult result) {
        this.thread = at;
        this.result = result;
    }

    public final void run() {
        if ((result.resultInfo.actions != null) && (result.resultInfo.actions.size() > 0)) {
            Intent AlertDialogIntent = new Intent(thread.activity, AlertDialogActivity.class);
            AlertDialogIntent.putExtra("ReturnCode", result.resultInfo.message);
            AlertDialogIntent.putExtra("Status", result.resultInfo.success);
            AlertDialogIntent.putExtra("UIControl", ((ActionItem)result.resultInfo.actions.get(0)).uiControl);
            thread.activity.startActivityForResult(AlertDialogIntent,60234);
        } else {
            // Otherwise the message is shown as the message in a plain dialog with a close button.
            new AlertDialog.Builder(thread.activity)
            .setIcon(R.drawable.icon32x32).setTitle(R.string.prompt)
            .setMessage(result.resultInfo.message)
            .setNegativeButton(R.string.close, new ResultDialogClickListener(this)).show();
        }
    }
}
