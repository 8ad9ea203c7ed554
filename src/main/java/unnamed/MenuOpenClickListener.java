/*
 * Shows the activity's menu bar when the title bar's menu button is clicked; the touch listeners
 * on the title bar and page hide it.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.WebActivity;

final class MenuOpenClickListener implements View.OnClickListener {
	private WebViewLayout layout;
	
	MenuOpenClickListener(WebViewLayout layout, WebActivity activity) {
		this.layout = layout;
    }

	@Override
	public final void onClick(View view) {
		layout.activity.menuBar.show();
	}
}
