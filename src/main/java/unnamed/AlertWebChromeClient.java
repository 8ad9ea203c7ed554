/*
 * Replaces a page's JavaScript alert with a native dialog on the given activity. The dialog's only
 * button passes the pending JsResult to MainJsAlertConfirmListener, so the script resumes once the
 * user taps it.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.main;

public final class AlertWebChromeClient extends WebChromeClient
{
	private main activity;
	
	public AlertWebChromeClient(main activity)
	{
		super();
		this.activity = activity;
	}
	
	@Override  
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result)  
	{
		AlertDialog.Builder b = new AlertDialog.Builder(activity).setTitle(R.string.prompt)
				.setMessage(message)
				.setPositiveButton(R.string.ensure,
						new MainJsAlertConfirmListener(this,result));
		// Not cancelable, so the dialog can close only through the button that confirms the
		// result.
		b.setCancelable(false);
		b.create();  
        b.show();  
        return true;  
	};

}
