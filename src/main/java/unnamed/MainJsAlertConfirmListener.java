/*
 * Handles the button of the alert dialog from AlertWebChromeClient; a click confirms the stored
 * JsResult, which lets the page's blocked alert call return.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class MainJsAlertConfirmListener implements DialogInterface.OnClickListener {
  private JsResult result;

  @SuppressWarnings("UnusedDeclaration")
  MainJsAlertConfirmListener(AlertWebChromeClient client, JsResult result) {
    this.result = result;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    result.confirm();
  }
}
