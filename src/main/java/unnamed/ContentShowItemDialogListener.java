/*
 * Answers a pick in a content page's item dialog: rows below the action count launch that action,
 * the row right after them reloads on a new thread, and later rows do nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.ContentShowActivity;

public final class ContentShowItemDialogListener implements DialogInterface.OnClickListener {
    private ContentShowActivity activity;
    private ActionData result;
    private CharSequence[] items;

    public ContentShowItemDialogListener(ContentShowActivity activity, ActionData r, CharSequence[] items) {
        this.activity = activity;
        this.result = r;
        this.items = items;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // With three actions, which 3 reloads unless noRetry is set, and which 4 does nothing.
        if (which < this.result.actions.size()) {
            ActionLauncher.startAction(this.activity, (ActionItem) this.result.actions.get(which));
        } else if (which != this.result.actions.size() || this.result.noRetry) {
            CharSequence[] charSequenceArr = this.items;
        } else {
            new Thread(this.activity.loadRunnable).start();
        }
    }
}
