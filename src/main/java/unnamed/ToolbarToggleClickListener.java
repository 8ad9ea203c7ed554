/*
 * Click handler on the menu view that hides the go-back and menu views and shows the full toolbar;
 * WebViewSwipeTouchListener does the reverse on any WebView touch.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.ContentShowActivity;

final class ToolbarToggleClickListener implements View.OnClickListener {
	 ToolbarToggleClickListener(ContentShowView contentShowView, ContentShowActivity activity) {
		this.contentShowView = contentShowView;
	}

	@Override
	public final void onClick(View view) {
		ContentShowActivity.getGoBackView(this.contentShowView.activity).setVisibility(View.GONE);
		ContentShowActivity.getMenuView(this.contentShowView.activity).setVisibility(View.GONE);
		ContentShowActivity.getToolbar(this.contentShowView.activity).setVisibility(View.VISIBLE);
	}
	private ContentShowView contentShowView;
}
