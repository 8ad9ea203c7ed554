/*
 * Click handler for the button section's button. After prepareNavigation, it starts the stored
 * button-section action through ActionLauncher with the binder's context.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CommodityDetailPageActivity;

final class ProductSectionClickListener implements View.OnClickListener {
	ProductSectionClickListener(ProductDataBinder binder) {
		parent = binder;
	}

	private ProductDataBinder parent;

	public final void onClick(View view) {
		CommodityDetailPageActivity.prepareNavigation(parent.activity);
		ActionLauncher.startAction(parent.context, CommodityDetailPageActivity.getButtonSectionAction(parent.activity));
	}
}
