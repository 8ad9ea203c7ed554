/*
 * Home-row handler that returns to the main activity. CLEAR_TOP removes the activities above an
 * existing main instance, and SINGLE_TOP reuses that instance instead of creating a new one.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.tshirt.client1572283.main;

final class MenuHomeClickListener implements android.view.View.OnClickListener {
	private ImageViewerMenuAdapter adapter;

	MenuHomeClickListener(ImageViewerMenuAdapter imageviewermenuadapter) {
		adapter = imageviewermenuadapter;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(adapter.context, main.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		adapter.context.startActivity(intent);
	}
}
