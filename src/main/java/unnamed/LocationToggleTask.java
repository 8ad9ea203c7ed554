/*
 * Flips the map activity's locating flag and applies the new state. Turning on starts the location
 * client if it is not running, sets location options, requests a fix, enables the compass and
 * shows the on icon. Turning off stops a running client, disables the compass and shows the off
 * icon.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.CListMapActivity;
import com.valvavex.tshirt.client1572283.R;

final class LocationToggleTask implements Runnable {
	private MapLocationToggleListener owner;
	
	LocationToggleTask(MapLocationToggleListener owner)
	{	
		this.owner = owner;
	}
	public void run() {
		
		
		// The flag is flipped first, so the branch below acts on the new state.
		CListMapActivity.setLocating(this.owner.activity,!CListMapActivity.isLocating(this.owner.activity));

		if(CListMapActivity.isLocating(this.owner.activity))
		{
			// The isStarted check keeps the client from being started twice.
			if(!this.owner.activity.locationClient.isStarted())
				this.owner.activity.locationClient.start();
			
			//设置定位参数
			CListMapActivity.prepareLocation(this.owner.activity);
			this.owner.activity.locationClient.requestLocation();
			
			this.owner.activity.compass.enableCompass();
			CListMapActivity.getLocationButton(this.owner.activity).setBackgroundResource(R.drawable.map_icon_location_on);
		}
		else
		{
			if(this.owner.activity.locationClient.isStarted())
				this.owner.activity.locationClient.stop();

			this.owner.activity.compass.disableCompass();
			CListMapActivity.getLocationButton(this.owner.activity).setBackgroundResource(R.drawable.map_icon_location_off);
		}
		
	}
}
