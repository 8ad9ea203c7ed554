/*
 * Runs on the UI thread after ContentLoadTask fetches a page, filling the menu bar with the loaded
 * action items and setting the title. In inner mode it updates ContentActivityGroup's static bar
 * instead and renders the title as HTML.
 */
package unnamed;

import android.text.Html;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;

final class UpdateViewsTask implements Runnable {
	private ContentLoadTask loader;

	UpdateViewsTask(ContentLoadTask loader) {
		this.loader = loader;
	}

	public final void run() {
		if (!loader.activity.innerMode) {
			loader.activity.menuBar.setlistAdapter(loader.activity, loader.activity.actionItems);
			loader.activity.titleText.setText(loader.activity.result.title);
		} else {
			ContentActivityGroup.menuBar.setlistAdapter(loader.activity,
					loader.activity.actionItems);
			ContentActivityGroup.titleText.setText(Html
					.fromHtml(loader.activity.result.title));
		}
	}
}
