/*
 * Copies the activity's loaded list data into a menu bar and title. It uses the activity's own
 * views normally, or the static ones in ContentActivityGroup when isInnerMode is true, and does
 * nothing while listData is null. It touches views, so it has to run on the UI thread.
 */
package unnamed;

import android.text.Html;

import com.valvavex.tshirt.client1572283.CListActivity;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;

public final class UpdateListRunnable implements Runnable {
    private CListActivity activity;

    public UpdateListRunnable(CListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() 
    {
        if (this.activity.listData == null) {
            return;
        } else if (!CListActivity.isInnerMode(this.activity)) {
        	activity.menuBar.setlistAdapter(activity,activity.listData.menuItems);
        	activity.titleText.setText(Html.fromHtml(activity.listData.title));
        } else {
        	ContentActivityGroup.menuBar.setlistAdapter(activity,activity.listData.menuItems);
        	ContentActivityGroup.titleText.setText(Html.fromHtml(activity.listData.title));
        }
    }
}
