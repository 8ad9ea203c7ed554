/*
 * Handles a click on the floating menu button by hiding both floating buttons and showing the full
 * toolbar; the WebView touch listeners do the reverse.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.WebActivity;

final class HideNavClickListener implements View.OnClickListener {
	private WebViewLayout layout;
	
	HideNavClickListener(WebViewLayout layout, WebActivity activity) {
		this.layout = layout;
    }

	@Override
	public final void onClick(View v) {
		WebActivity.getGoBackButton(layout.activity).setVisibility(View.GONE);
    	WebActivity.getMenuButton(layout.activity).setVisibility(View.GONE);
    	
    	WebActivity.getToolbar(layout.activity).setVisibility(View.VISIBLE);
    }
}
