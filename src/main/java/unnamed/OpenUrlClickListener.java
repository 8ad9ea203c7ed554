package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class OpenUrlClickListener implements DialogInterface.OnClickListener {
  private MainDownloadPromptListener  owner;
  private String url;

  OpenUrlClickListener(MainDownloadPromptListener context, String url) {
    owner = context;
    this.url = url;
  }

  @Override
  public final void onClick(DialogInterface arg0, int arg1) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(url));
    // If no installed app can view this URL, startActivity throws ActivityNotFoundException.
    owner.activity.startActivity(intent);
  }
}
