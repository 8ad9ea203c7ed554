package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.CListActivity;

/**
 * Click handler for a dialog list whose entries are the actions in data, possibly followed by one
 * extra entry that loads more.
 */
public final class ItemDialogClickListener implements DialogInterface.OnClickListener {
    private CListActivity activity;
    private ActionData data;
    private CharSequence[] items;

    public ItemDialogClickListener(CListActivity activity, ActionData data, CharSequence[] items) {
        this.activity = activity;
        this.data = data;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Indexes below the action count run that action. The index just past the last action
        // starts another load, but only while data.noRetry is false; any other index does nothing.
        if (this.data.actions.size() > which) {
        	 ActionLauncher.startAction(activity, (ActionItem) this.data.actions.get(which));
        } else if (this.data.actions.size() == which && this.data.noRetry == false) {
            new Thread(CListActivity.getLoadTask(this.activity)).start();
        }
    }

}
