/*
 * Fills the map card screen from the activity's card info. It loads a resized image into the image
 * view, passing graybmp to the loader, and sets the name, address, description, phone and title
 * texts. It then attaches the call button handler. It touches views directly, so it must run on
 * the UI thread.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.MapCardActivity;

public final class MapCardLoader implements Runnable {
	final MapCardActivity activity;
	/**
	 * mapX and mapY are passed with the image URL to AppHelper.buildResizedImageUrl.
	 */
	private int mapX;
	private int mapY;

	public MapCardLoader(MapCardActivity mapActivity, int mapX, int mapY) {
		super();
		this.activity = mapActivity;
		this.mapX = mapX;
		this.mapY = mapY;
	}

	public final void run() {
		this.activity.imageDownload.loadImage(this.activity,
				AppHelper.buildResizedImageUrl(this.activity,
						MapCardActivity.getCardInfo(this.activity).imageUrl, mapX, mapY),
				MapCardActivity.getImageView(this.activity), 
				this.activity.graybmp, 0, 0, null, 0);
		MapCardActivity.getNameView(this.activity).setText(MapCardActivity.getCardInfo(this.activity).title);
		MapCardActivity.getAddressView(this.activity).setText(MapCardActivity.getCardInfo(this.activity).address);
		MapCardActivity.getDescriptionView(this.activity).setText(MapCardActivity.getCardInfo(this.activity).description);
		MapCardActivity.getPhoneView(this.activity).setText(MapCardActivity.getCardInfo(this.activity).phone);
		MapCardActivity.getCallButton(this.activity).setOnClickListener(new CallClickListener(this));
		this.activity.menuBar.setlistAdapter(this.activity, null);
		this.activity.titleText.setText(MapCardActivity.getCardInfo(this.activity).title);
	}
}
