/*
 * Opens the phone dialer for the place shown on the map card when its call button is tapped.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valvavex.tshirt.client1572283.MapCardActivity;

final class CallClickListener implements View.OnClickListener {
	private MapCardLoader owner;
  CallClickListener(MapCardLoader owner) {
    super();
    this.owner = owner;
  }

  public final void onClick(View view) {
     // The number is read from the card info at tap time and prefixed with tel:, so 5550100
     // becomes tel:5550100.
     Uri uri = Uri.parse((new StringBuilder("tel:")).append(MapCardActivity.getCardInfo(this.owner.activity).phone).toString());
     Intent intent = new Intent("android.intent.action.DIAL", uri);
     this.owner.activity.startActivity(intent);
  }
}
