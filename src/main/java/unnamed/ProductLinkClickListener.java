/*
 * Click handler for the link section. After prepareNavigation, it starts the stored link action
 * through ActionLauncher with the binder's context.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CommodityDetailPageActivity;

final class ProductLinkClickListener implements View.OnClickListener {
	ProductLinkClickListener(ProductDataBinder binder) {
		parent = binder;
	}

	private ProductDataBinder parent;

	public final void onClick(View view) {
		CommodityDetailPageActivity.prepareNavigation(parent.activity);
		ActionLauncher.startAction(parent.context, CommodityDetailPageActivity.getLinkAction(parent.activity));
	}
}
