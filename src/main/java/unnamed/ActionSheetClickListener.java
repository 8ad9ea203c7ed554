/*
 * Runs the choice picked in a dialog list built from an action sheet on the commodity detail page,
 * either one of the sheet's actions or a retry of the page load.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.CommodityDetailPageActivity;

public final class ActionSheetClickListener implements DialogInterface.OnClickListener {
    private CommodityDetailPageActivity activity;
    private ActionData actionSheet;
    private CharSequence[] choices;

    public ActionSheetClickListener(CommodityDetailPageActivity activity, ActionData actionSheet, CharSequence[] choices) {
        this.activity = activity;
        this.actionSheet = actionSheet;
        this.choices = choices;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // Indices below the action count start that action. With three actions, choices 0 to 2
        // start an action, choice 3 restarts the load on a new thread unless noRetry is set, and
        // any higher index does nothing.
        if (which < this.actionSheet.actions.size()) {
            ActionLauncher.startAction(this.activity, (ActionItem) this.actionSheet.actions.get(which));
        }
        else if (which == this.actionSheet.actions.size() && !this.actionSheet.noRetry) {
            new Thread(CommodityDetailPageActivity.getLoadTask(this.activity)).start();
        }
    }
}
