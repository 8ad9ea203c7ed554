/*
 * Runnable that WebPageViewClient posts to the activity handler on a load error; it shows a long
 * toast of the "wrong" string, a colon and the WebView's error description.
 */
package unnamed;

import android.widget.Toast;

import com.valvavex.tshirt.client1572283.R;

final class LoadErrorToast implements Runnable {
	private WebPageViewClient client;
	private String message;
	
	LoadErrorToast(WebPageViewClient client, String message) {
		this.client = client;
		this.message = message;
    }

	@Override
	public final void run() {
		Toast.makeText(client.layout.activity, 
				client.layout.activity.getString(R.string.wrong) + ": " + message, Toast.LENGTH_LONG)
				.show();
	}
}
