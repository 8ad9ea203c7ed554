/*
 * Runs on the handler's thread after a successful load. It copies the page data's menu items and
 * HTML title into the activity's own bar and title, or into the group's static ones when the page
 * is hosted in an activity group.
 */
package unnamed;

import android.text.Html;

import com.valvavex.tshirt.client1572283.CommodityDetailPageActivity;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;

final class PostLoadUpdater implements Runnable {
	PostLoadUpdater(HtmlLoader loader) {
		parent = loader;
	}

	private HtmlLoader parent;

	public final void run() {
		if (!CommodityDetailPageActivity.isInActivityGroup(parent.activity)) {
			parent.activity.menuBar.setlistAdapter(parent.activity, CommodityDetailPageActivity.getPageData(parent.activity).menuItems);
			parent.activity.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getPageData(parent.activity).title));
		} else {
			ContentActivityGroup.menuBar.setlistAdapter(parent.activity, CommodityDetailPageActivity.getPageData(parent.activity).menuItems);
			ContentActivityGroup.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getPageData(parent.activity).title));
		}

		// The loading flag is cleared only after the views are updated, so HtmlLoader can run
		// again only once this update is done.
		CommodityDetailPageActivity.setLoading(parent.activity, false);
	}
}
