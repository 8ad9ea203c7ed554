/*
 * Runs on the UI thread once the loader has stored a successful LoadResult, and turns that result
 * into views. It adds one view per loaded element and resets the pending action. It sets the title
 * and menu list on either the activity's own bar or the group's shared bar, depending on inner
 * mode. It then appends a right-aligned row with one button per returned action, marks the
 * activity loaded, and opens a pending action if one is flagged.
 */
package unnamed;

import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.valvavex.tshirt.client1572283.ActionActivity;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;
import com.valvavex.tshirt.client1572283.R;

import java.util.ArrayList;

final class UiUpdateTask implements Runnable {

	final ActionLoader loader;

	UiUpdateTask(final ActionLoader loader) {
		this.loader = loader;
	}

	@Override
	public final void run() {
		int len = this.loader.activity.loadResult.items.size();
		for (int i = 0; i < len; i++) {
			// Each element is added inside its own try, so one element that fails is skipped and
			// the remaining ones are still added with their own index.
			try {
				ActionActivity.addItemView(this.loader.activity, this.loader.activity.actionLayout, (ActionElement) this.loader.activity.loadResult.items.get(i), i);
			} catch (Exception e) {
			}
		}
		ActionActivity.clearPendingAction(this.loader.activity);

		if (!ActionActivity.isInnerMode(this.loader.activity)) {
			this.loader.activity.menuBar.setlistAdapter(this.loader.activity, null);
			// The title is treated as HTML markup and rendered through Html.fromHtml.
			loader.activity.titleText.setText(Html.fromHtml(this.loader.activity.loadResult.title));
		} else {
			ContentActivityGroup.menuBar.setlistAdapter(this.loader.activity, null);
			ContentActivityGroup.titleText.setText(Html.fromHtml(this.loader.activity.loadResult.title));
		}

		final LinearLayout layout = new LinearLayout(this.loader.activity);
		layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(Gravity.TOP | Gravity.RIGHT);
		// When buttons is null or empty, no row is added at all.
		if (this.loader.activity.loadResult.buttons != null && this.loader.activity.loadResult.buttons.size() > 0) {
			Button button;
			for (int i = 0; i < this.loader.activity.loadResult.buttons.size(); i++) {
				button = new Button(this.loader.activity);
				button.setBackgroundDrawable(this.loader.activity.getResources().getDrawable(R.drawable.fm_button));
				button.setTextColor(Color.BLACK);
				button.setText(((ActionItem) this.loader.activity.loadResult.buttons.get(i)).title);
				final ActionItem item = (ActionItem) this.loader.activity.loadResult.buttons.get(i);
				final ArrayList items = this.loader.activity.loadResult.items;
				// Every button gets the same items list, so submitForm sees all loaded elements
				// whichever button is clicked.
				button.setOnClickListener(new ItemClickListener(this, item, items));
				layout.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

				// The row is re-added after each button, and removing it first keeps it attached
				// only once. With 3 buttons it is removed and re-added 3 times and ends up once,
				// as the last child of actionLayout.
				this.loader.activity.actionLayout.removeView(layout);
				this.loader.activity.actionLayout.addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			}
		}

		// loaded is set before any pending action is opened.
		loader.activity.loaded = true;

		// 如果是待去的已有行为，加载行为
		if (ActionActivity.hasPending(this.loader.activity)) {
			this.loader.activity.loadPending(ActionActivity.getPendingId(this.loader.activity), ActionActivity.getPendingSource(this.loader.activity), ActionActivity.getPendingExtra(this.loader.activity));
			// The flag is cleared after loadPending, so the same pending action is not opened
			// again on a later reload.
			ActionActivity.setHasPending(this.loader.activity, false);
		}
	}

}
