/*
 * Handles the positive button of the About dialog by starting ManageAccountActivity, reaching the
 * activity through the AboutClickListener that built the dialog and that listener's adapter.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.valvavex.tshirt.client1572283.ManageAccountActivity;

final class ManageAccountClickListener implements DialogInterface.OnClickListener
{
	private AboutClickListener listener;

	ManageAccountClickListener(AboutClickListener _listener)
	{
		listener = _listener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		Intent i = new Intent(listener.adapter.activity, ManageAccountActivity.class);

		listener.adapter.activity.startActivity(i);
	}
}
