/*
 * Re-applies the loaded page title, parsed as HTML, to this activity's title view, or in innerMode
 * to the one in ContentActivityGroup. It does nothing while pageData is null.
 */
package unnamed;

import android.text.Html;

import com.valvavex.tshirt.client1572283.CListFullActivity;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;

public final class TitleUpdateRunnable implements Runnable {
	private CListFullActivity activity;

	public TitleUpdateRunnable(final CListFullActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		if (this.activity.pageData != null) {
			if (!this.activity.innerMode) {
				this.activity.titleText.setText(Html.fromHtml(this.activity.pageData.title));
			} else {
				ContentActivityGroup.titleText.setText(Html.fromHtml(this.activity.pageData.title));
			}
		}
	}
}
