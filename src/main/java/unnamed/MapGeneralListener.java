/*
 * Reacts to network and permission callbacks from the map library: every call logs its error code,
 * and the same warning toast appears for every network callback but only for a permission callback
 * whose code is 0.
 */
package unnamed;

import android.widget.Toast;

import com.baidu.mapapi.MKGeneralListener;
import com.valvavex.tshirt.client1572283.MyApplication;
import com.valvavex.tshirt.client1572283.R;

public final class MapGeneralListener implements MKGeneralListener
{
	@Override
	public final void onGetNetworkState(int iError)
	{
		AppHelper.logDebug("MyGeneralListener", "onGetNetworkState error is " + iError);
		Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(R.string.warnstring6),
				Toast.LENGTH_LONG).show();
	}

	@Override
	public final void onGetPermissionState(int iError)
	{
		AppHelper.logDebug("MyGeneralListener", "onGetPermissionState error is " + iError);
		
		// Nonzero permission codes are only logged and leave the flag untouched.
		if (iError == 0)
		{
			Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(R.string.warnstring6),
					Toast.LENGTH_LONG).show();
			
			MyApplication.instance.permissionGranted = false;
		}
	}
}
