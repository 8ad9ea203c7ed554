/*
 * Clears the pending action and shows the list panel in place of the detail panel. The header and
 * share panels are left as they are.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.ActionActivity;

public final class ResetClickListener implements View.OnClickListener {

	private ActionActivity activity;

	public ResetClickListener(final ActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		this.activity.pendingAction = null;
		this.activity.listPanel.setVisibility(View.VISIBLE);
		this.activity.detailPanel.setVisibility(View.GONE);
	}
}
