/*
 * Handler that passes every message to the base Handler; the gallery activity given to the
 * constructor is not kept.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.valvavex.tshirt.client1572283.CListGalleryActivity;

public final class ActivityMessageHandler extends Handler {
	 public ActivityMessageHandler(CListGalleryActivity galleryPage) {
	  }

	  @Override
	  public final void handleMessage(final Message msg) {
	    super.handleMessage(msg);
	  }

}
