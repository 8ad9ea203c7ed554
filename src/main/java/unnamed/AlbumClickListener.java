/*
 * Opens the photo album when the product image is tapped. It runs the detail page's
 * prepareNavigation step, then starts AlbumActivity with the page's picture URL array under the
 * "piclist" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.tshirt.client1572283.AlbumActivity;
import com.valvavex.tshirt.client1572283.CommodityDetailPageActivity;

final class AlbumClickListener implements View.OnClickListener {
	AlbumClickListener(ProductDataBinder binder) {
		parent = binder;
	}

	/**
	 * This is the binder that attached this listener; its activity supplies the picture list.
	 */
	private ProductDataBinder parent;

	public final void onClick(View view) {
		CommodityDetailPageActivity.prepareNavigation(parent.activity);
		Intent intent = new Intent(parent.activity, AlbumActivity.class);
		intent.putExtra("piclist", CommodityDetailPageActivity.getPictureUrls(parent.activity));
		parent.activity.startActivity(intent);
	}
}
