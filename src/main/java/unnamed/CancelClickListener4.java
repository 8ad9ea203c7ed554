package unnamed;

import android.content.DialogInterface;

final class CancelClickListener4 implements DialogInterface.OnClickListener {
  @SuppressWarnings("UnusedDeclaration")
  CancelClickListener4(MainDownloadPromptListener outThis) {
  }

  /**
   * Does nothing; the dialog closes by itself after a button click.
   */
  @Override
  public final void onClick(DialogInterface arg0, int arg1) {
  }
}
