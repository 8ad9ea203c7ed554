/*
 * Runs when the server result dialog is closed. When the result succeeded, the uiControl of the
 * originating item decides what happens next; a failed result does nothing further.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.valvavex.tshirt.client1572283.main;

final class ResultDialogClickListener implements DialogInterface.OnClickListener {

    private ResultDialogRunnable parent;

    ResultDialogClickListener(ResultDialogRunnable rdr){
        parent = rdr;    
    }

    public final void onClick(DialogInterface arg0, int arg1) {
        // uiControl 1 finishes the screen, 6 finishes it with result code 2, 7 brings main
        // forward, and 8 does the same with RELOAD set; other values do nothing. Values 7 and 8
        // leave the current screen open.
        if (parent.result.resultInfo.success) { 
            Intent intent;
            switch (parent.thread.item.uiControl) {
                default:
                    break;
                case 1:
                    parent.thread.activity.finish();
                    break;
                case 6:
                    parent.thread.activity.setResult(2);
                    parent.thread.activity.finish();
                    break;
                case 7:
                    intent = new Intent(parent.thread.activity, main.class);
                    // Brings the existing main screen forward and drops those above it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    parent.thread.activity.startActivity(intent);
                    break;
                case 8:
                    intent = new Intent(parent.thread.activity, main.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("RELOAD", true);
                    parent.thread.activity.startActivity(intent);
                    break;
            }
        }
    }
}
