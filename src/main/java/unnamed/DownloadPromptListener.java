/*
 * Asks the user before any WebView download: a prompt dialog with the warnstring3 text offers
 * ensure, which hands the URL to DownloadClickListener, or cancel, which goes to
 * NoOpClickListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import com.valvavex.tshirt.client1572283.ContentShowActivity;
import com.valvavex.tshirt.client1572283.R;

final class DownloadPromptListener implements DownloadListener {
   final ContentShowView owner;

   DownloadPromptListener(ContentShowView owner, ContentShowActivity activity) {
      super();
      this.owner = owner;
   }

   /**
    * Only the URL is passed on; the user agent, disposition, MIME type and length are not used.
    */
   public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
     (new AlertDialog.Builder(owner.activity)).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(owner.activity.getString(R.string.warnstring3)).setPositiveButton(R.string.ensure, new DownloadClickListener(url, owner.activity)).setNegativeButton(R.string.cancel, new NoOpClickListener(this)).show();
   }
}
