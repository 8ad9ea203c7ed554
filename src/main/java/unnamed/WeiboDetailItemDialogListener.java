/*
 * Handles a choice in the action dialog built from an ActionData. Indexes below the action count
 * launch that action. The index just past them restarts the page loader on a new thread unless
 * noRetry is set.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.WeiboDetailPageActivity;

public final class WeiboDetailItemDialogListener implements DialogInterface.OnClickListener {
    private WeiboDetailPageActivity activity;
    private ActionData data;
    private CharSequence[] items;

    public WeiboDetailItemDialogListener(WeiboDetailPageActivity activity, ActionData data, CharSequence[] items) {
        this.activity = activity;
        this.data = data;
        this.items = items;
    }

    public final void onClick(DialogInterface dialog, int item) {
        // For example, with 3 actions, indexes 0 to 2 launch actions and index 3 is the retry
        // entry.
        if (item < this.data.actions.size()) {
            ActionLauncher.startAction(activity, (ActionItem) this.data.actions.get(item));
        } else if (item == this.data.actions.size() && !this.data.noRetry) {
            new Thread(activity.getLoader(activity)).start();
        } else {
            CharSequence[] items = this.items;
        }
    }
}
