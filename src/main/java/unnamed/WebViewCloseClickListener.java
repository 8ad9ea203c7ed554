/*
 * The title bar's left button in standalone mode finishes the WebActivity, whatever web history
 * exists.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.WebActivity;

final class WebViewCloseClickListener implements View.OnClickListener {
	private WebViewLayout layout;
	
	WebViewCloseClickListener(WebViewLayout layout, WebActivity activity) {
		this.layout = layout;
    }

	@Override
	public final void onClick(View v) {
		layout.activity.finish();
	}
}
