/*
 * Posted by PageWebViewClient after an in-app reload starts: it scrolls the WebView back to the
 * top and shows the loadingstring3 toast, so it must run on the UI thread.
 */
package unnamed;

import android.widget.Toast;

import com.valvavex.tshirt.client1572283.R;

final class ScrollTopToastRunnable implements Runnable {
   private PageWebViewClient owner;

   ScrollTopToastRunnable(PageWebViewClient owner) {
      super();
      this.owner = owner;
   }

   public final void run() {
      owner.owner.activity.webView.scrollTo(0,0);
      Toast.makeText(owner.owner.activity, owner.owner.activity.getString(R.string.loadingstring3), Toast.LENGTH_LONG).show();
   }
}
