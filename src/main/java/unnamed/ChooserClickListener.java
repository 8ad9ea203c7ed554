package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.ArrayList;

final class ChooserClickListener implements DialogInterface.OnClickListener {

    private CharSequence[] items;
    private Activity activity;
    private ArrayList list;

    ChooserClickListener(CharSequence[] chars,Activity a,ArrayList list){
        items = chars;
        activity = a;
        this.list = list;
    }

    /**
     * Dialog indices match list indices because the labels were built from the list in order.
     */
    public final void onClick(DialogInterface arg0, int arg1) {
        // the last entry is the cancel item
        if (arg1 < items.length - 1) {
            ActionLauncher.startAction(activity, (ActionItem)list.get(arg1));
        }
    }
}
