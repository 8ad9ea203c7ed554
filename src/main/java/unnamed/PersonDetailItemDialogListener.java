package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.PersonDetailPageActivity;

public final class PersonDetailItemDialogListener implements DialogInterface.OnClickListener {
    private PersonDetailPageActivity activity;
    private ActionData detailData;
    private CharSequence[] choices;

    public PersonDetailItemDialogListener(PersonDetailPageActivity activity, ActionData detailData, CharSequence[] choices) {
        this.activity = activity;
        this.detailData = detailData;
        this.choices = choices;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Indexes below the item count open that item. The index right after them reloads the
        // page, but only when noRetry is false.
        if (which < detailData.actions.size()) {
            ActionLauncher.startAction(activity, (ActionItem) detailData.actions.get(which));
        } else if (which == detailData.actions.size() && !detailData.noRetry) {
            new Thread(PersonDetailPageActivity.getLoadRunnable(activity)).start();
        } else {
            CharSequence[] options = choices;
        }
    }
}
