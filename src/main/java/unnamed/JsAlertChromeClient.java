/*
 * Replaces the WebView's built-in JavaScript alert with an app dialog that uses the prompt title
 * and shows the page's message.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.valvavex.tshirt.client1572283.ContentShowActivity;
import com.valvavex.tshirt.client1572283.R;

public final class JsAlertChromeClient extends WebChromeClient {
	private ContentShowActivity activity;
	
	public JsAlertChromeClient(ContentShowActivity activity)
	{
		this.activity=activity;
	}

  
  /**
   * Returning true tells WebView that the alert is handled here. The JsResult goes to
   * JsAlertConfirmListener on the close button, and setCancelable(false) means back cannot dismiss
   * the dialog without that button.
   */
  public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity)
    .setTitle(R.string.prompt)
    .setMessage( message )
    .setNegativeButton(R.string.close, new JsAlertConfirmListener(this, result));
    builder.setCancelable(false);
    builder.create();
    builder.show();
    return true;
  }
}
