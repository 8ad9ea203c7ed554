/*
 * Binder type tied to CheckNewService; it keeps no reference to the service and adds no methods.
 */
package unnamed;

import android.os.Binder;

import com.valvavex.tshirt.client1572283.CheckNewService;

public final class CheckNewServiceBinder extends Binder {
	public CheckNewServiceBinder(CheckNewService parent) {
	}
}
