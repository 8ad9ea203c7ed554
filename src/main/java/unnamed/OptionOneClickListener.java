/*
 * Uses the adapter's activity both as the context of the explicit Intent and as the activity that
 * starts it; the tapped view is not read.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ZIDManage;

/**
 * Option type 1: opens the group management screen.
 */
final class OptionOneClickListener implements View.OnClickListener {
	private OptionListAdapter adapter;

	OptionOneClickListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		adapter.activity.startActivity(new Intent(adapter.activity, ZIDManage.class));
	}
}
