/*
 * Drops the pending action and switches from the detail and share panels back to the list and
 * header panels; all four are set on each click.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.ActionActivity;

public final class ClearClickListener implements View.OnClickListener {

	private ActionActivity activity;

	public ClearClickListener(final ActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {

		activity.pendingAction = null;

		activity.listPanel.setVisibility(View.VISIBLE);
		activity.headerPanel.setVisibility(View.VISIBLE);
		activity.sharePanel.setVisibility(View.GONE);
		activity.detailPanel.setVisibility(View.GONE);
	}
}
