/*
 * Opens a share chooser for a text and a URL. The constructor shows a spinner, doInBackground
 * stores the text and returns the URL, and onPostExecute hides the spinner and sends a plain-text
 * SEND intent. The subject is share2u plus the full text; the body is the text, shortened to fit,
 * followed by messagestring1 and the URL.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;

import com.valvavex.tshirt.client1572283.R;

final class ShareTextTask extends AsyncTask {

    private ProgressDialog dialog = null;
    private Activity activity = null;
    /**
     * Set in doInBackground and read in onPostExecute, which AsyncTask runs after doInBackground
     * returns.
     */
    private String text = "";

    protected final Object doInBackground(Object[] params) {
        return prepareShare(params);
    }

    protected final void onPostExecute(Object result) {
        String content = (String)result;
        this.dialog.dismiss();

        // An empty URL skips sharing, including the empty one left when reading the arguments
        // failed.
        if (!content.equals("")) {
            Intent i = new Intent("android.intent.action.SEND");
            i.setType("text/plain");
            i.putExtra("android.intent.extra.SUBJECT", this.activity.getString(R.string.share2u) + text);

            String message = activity.getString(R.string.messagestring1) + content;
            // The text is cut so the final message stays near 0x8c (140) chars. Example: a 40-char
            // suffix leaves 100, so a 150-char text is trimmed to 100; a suffix over 140 drops it.
            int maxLen = 0x8c - message.length();

            String shortText = text;
            if (maxLen < text.length()) {
                shortText = text.substring(0, Math.max(maxLen, 0));
            }

            message = shortText + activity.getString(R.string.messagestring1) + content;
            i.putExtra("android.intent.extra.TEXT", message);
            this.activity.startActivity(Intent.createChooser(i, this.activity
                    .getString(R.string.sendmail)));
        }
    }

    public ShareTextTask(Activity activity) {
        this.activity = activity;
        this.dialog = new ProgressDialog(this.activity);
        this.dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.dialog.setMessage(this.activity.getString(R.string.loadingstring1));
        this.dialog.setCancelable(true);
        this.dialog.setCanceledOnTouchOutside(true);
        this.dialog.show();
    }

    private String prepareShare(Object[] params) {
        String url = "";

        try {
            // params[1] is read first, so a call with only one argument throws here and leaves url
            // empty.
            text = params[1].toString();
            url = params[0].toString();
        } catch (Exception e) {
        }

        return url;
    }
}
