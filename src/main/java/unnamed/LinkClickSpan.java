/*
 * Clickable text span that launches its action item through ActionLauncher when tapped. It draws
 * the text in opaque light blue (ARGB 255, 61, 174, 254) without the underline a ClickableSpan
 * normally draws.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valvavex.tshirt.client1572283.WeiboDetailPageActivity;

public final class LinkClickSpan extends ClickableSpan {
	private WeiboDetailPageActivity activity;
	private ActionItem link;

	public LinkClickSpan(WeiboDetailPageActivity manage, ActionItem link) {
		activity = manage;
		this.link = link;
	}

	@Override
	public final void onClick(View widget) {
		ActionLauncher.startAction(activity, link);
	}

	@Override
	public final void updateDrawState(TextPaint ds) {
		super.updateDrawState(ds);
		ds.setUnderlineText(false);
		ds.setARGB(255, 61, 174, 254);
	}
}
