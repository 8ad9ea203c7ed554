/*
 * Refreshes the detail page's menu list and HTML-formatted title from the loaded page data, and
 * does nothing until that data exists.
 */
package unnamed;

import android.text.Html;

import com.valvavex.tshirt.client1572283.CommodityDetailPageActivity;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;

public final class DetailTextUpdater implements Runnable {
	public DetailTextUpdater(CommodityDetailPageActivity activity) {
		this.activity = activity;
	}

	private CommodityDetailPageActivity activity;

	public final void run() {
		if (CommodityDetailPageActivity.getPageData(activity) == null)
			return;

		// When the page is hosted in an activity group, the group's static menu bar and title are
		// updated instead of the activity's own, so the text shows in the bar the user actually
		// sees.
		if (!CommodityDetailPageActivity.isInActivityGroup(activity)) {
			activity.menuBar.setlistAdapter(activity, CommodityDetailPageActivity.getPageData(activity).menuItems);
			activity.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getPageData(activity).title));
		}
		else {
			ContentActivityGroup.menuBar.setlistAdapter(activity, CommodityDetailPageActivity.getPageData(activity).menuItems);
			ContentActivityGroup.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getPageData(activity).title));
		}
	}
}
