/*
 * Cancel-button handler for the download prompt; it takes the prompting listener but does nothing,
 * so the dialog just closes.
 */
package unnamed;

import android.content.DialogInterface;

final class DownloadPromptCancelListener implements DialogInterface.OnClickListener {
  @SuppressWarnings("UnusedDeclaration")
  DownloadPromptCancelListener(MainDownloadPromptListener outThis) {
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
  }
}
