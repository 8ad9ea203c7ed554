/*
 * Shows a long toast built from the wrong string, a colon and the given message; PageWebViewClient
 * posts it to the activity's handler when a page load fails.
 */
package unnamed;

import android.widget.Toast;

import com.valvavex.tshirt.client1572283.R;

final class ContentShowErrorToastRunnable implements Runnable {
   private PageWebViewClient owner;
   private String message;

   ContentShowErrorToastRunnable(PageWebViewClient owner, String message) {
      super();
      this.owner = owner;
      this.message = message;
   }

   public final void run() {
     Toast.makeText(owner.owner.activity, new StringBuilder(String.valueOf(owner.owner.activity.getString(R.string.wrong))).append(": ").append(message).toString(), Toast.LENGTH_LONG).show();
   }
}
