/*
 * Starts the ActionItem at the tapped index of the chooser list.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.ArrayList;

final class ChooserClickListener implements DialogInterface.OnClickListener {

    private CharSequence[] items;
    private Activity activity;
    private ArrayList list;

    ChooserClickListener(CharSequence[] items, Activity activity, ArrayList list) {
        this.items = items;
        this.activity = activity;
        this.list = list;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // the last entry is the cancel item
        if (which < items.length - 1) {
            // Rows below the cancel row line up one to one with the list. Going through the
            // Activity overload means a picked type 4 item is sent to the server again.
            ActionLauncher.startAction(activity, (ActionItem) list.get(which));
        }
    }
}
