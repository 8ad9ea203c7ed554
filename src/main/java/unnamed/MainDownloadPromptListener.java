/*
 * When a WebView starts a download, asks the user first with a dialog. Confirming hands the URL to
 * OpenUrlClickListener, which opens it from this activity; cancelling does nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.main;

public final class MainDownloadPromptListener implements DownloadListener {
  /**
   * Package-visible so OpenUrlClickListener can start its intent from this activity.
   */
  final main activity;

  public MainDownloadPromptListener(main main) {
    activity = main;
  }

  @Override
  public final void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
    new AlertDialog.Builder(activity)
            .setIcon(R.drawable.icon32x32)
            .setTitle(R.string.prompt)
            .setMessage(R.string.warnstring3)
            .setPositiveButton(R.string.ensure, new OpenUrlClickListener(this, url))
            .setNegativeButton(R.string.cancel, new DownloadPromptCancelListener(this))
            .show();
  }
}
