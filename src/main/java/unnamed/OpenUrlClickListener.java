/*
 * Confirm handler for the download prompt. It sends the stored URL as an ACTION_VIEW intent from
 * the owner's activity; if no app can handle the URL, startActivity throws.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class OpenUrlClickListener implements DialogInterface.OnClickListener {
  private MainDownloadPromptListener  owner;
  private String url;

  OpenUrlClickListener(MainDownloadPromptListener owner, String url) {
    this.owner = owner;
    this.url = url;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(url));
    owner.activity.startActivity(intent);
  }
}
