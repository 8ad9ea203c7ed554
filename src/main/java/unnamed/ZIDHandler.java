/*
 * Handler built with the no-argument Handler constructor, so posted work runs on the creating
 * thread's looper. handleMessage only defers to the base class, and the activity argument is
 * ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.valvavex.tshirt.client1572283.ZIDManage;

public final class ZIDHandler extends Handler {
	public ZIDHandler(ZIDManage manage) {
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
	}
}
