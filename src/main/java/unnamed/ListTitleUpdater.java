/*
 * Outside inner mode it fills the activity's own menu bar and title. In inner mode it fills the
 * shared ones on ContentActivityGroup. Menu items and title are written only while that menu bar's
 * adapter is missing or empty.
 */
package unnamed;

import android.text.Html;

import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;

/**
 * Fills the menu bar and the title from the loaded page data. Does nothing while result is still
 * null.
 */
public final class ListTitleUpdater implements Runnable {
private CListGridImgTxtActivity activity;

public ListTitleUpdater(CListGridImgTxtActivity activity)
{
    this.activity = activity;
}

public final void run()
{
    if (this.activity.result != null){
        if (!this.activity.innerMode){
            // A null adapter or one with no items counts as not yet filled. Once a load has filled
            // it, later runs leave the menu and title as they are.
            if ((this.activity.menuBar.adapter == null) || (this.activity.menuBar.adapter.getCount() <= 0)){
                this.activity.menuBar.setlistAdapter(this.activity, this.activity.result.menuItems);
                this.activity.titleText.setText(Html.fromHtml(this.activity.result.title));
            }
        }
        else if ((ContentActivityGroup.menuBar.adapter == null) || (ContentActivityGroup.menuBar.adapter.getCount() <= 0)){
        	ContentActivityGroup.menuBar.setlistAdapter(this.activity, this.activity.result.menuItems);
        	ContentActivityGroup.titleText.setText(Html.fromHtml(this.activity.result.title));
        }
   }
}
}
