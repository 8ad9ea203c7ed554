/*
 * Registers the device automatically against the API in the background and, on success, keeps the
 * returned login data. doInBackground builds the registration URL, sends the request and records
 * success and the status message. onPostExecute then runs on the UI thread: it may show the new
 * credentials in a dialog, saves them to the "login" preferences and refreshes the main screen's
 * login state. The response, success and statusMessage fields carry the results from the worker
 * thread to the UI thread.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.main;

public final class AutoRegisterTask extends AsyncTask {
    private ApiResult response;

    private Context context;

    private String statusMessage;

    private boolean success = false;


    public AutoRegisterTask(Context context) {
        this.context = context;
    }


    @Override
    protected final Object doInBackground(Object[] params) {
        // Any exception thrown here before success is assigned leaves success false, so
        // onPostExecute only calls super.
        try {
            Context context = this.context;
            String url = UrlUtil.resolveApiUrl(context, "");
            StringBuilder q = new StringBuilder();
            q.append(url);
            // With the default format the URL becomes the base API URL +
            // /passport/UserRegAuto.json?DevName=<name>, followed by the shared query parameters.
            q.append("/passport/UserRegAuto.");
            q.append(UrlUtil.format);
            q.append("?DevName=");
            q.append(context.getString(R.string.DevName));
            q.append(UrlUtil.buildRequestQuery(context));
            this.response = new ApiResult(HttpHelper.request(this.context, q.toString(), 0, false, true));
            this.success = this.response.status.success;
            this.statusMessage = this.response.status.message;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Boolean.valueOf(this.success);
    }

    @Override
    protected final void onPostExecute(Object success) {
        // Reads the success field rather than the argument; both hold the same value because
        // doInBackground returns it.
        if (this.success) {
            // Setting loginInfo here means later requests use the new login at once, without
            // reading preferences.
            UrlUtil.loginInfo = this.response.loginStr;
            String password = this.response.password;
            // The credentials dialog is shown only when the AutoReg string resource is empty.
            if (this.context.getString(R.string.AutoReg).equals("")) {
                StringBuilder b = new StringBuilder();
                AlertDialog.Builder r = new AlertDialog.Builder(this.context);
                int id = R.drawable.icon32x32;
                AlertDialog.Builder icon = r.setIcon(id);
                String title = this.statusMessage;
                AlertDialog.Builder t = icon.setTitle(title);
                String f = this.context.getString(R.string.autoreg);
                b.append(f);
                b.append("：\n\n");
                b.append(this.context.getString(R.string.username));
                b.append("：");
                b.append(this.response.username);
                b.append(this.context.getString(R.string.password));
                b.append("：");
                b.append(password);
                b.append("\n\n");
                b.append(this.context.getString(R.string.messagestring5));
                t.setMessage(b.toString()).show();
            }

            // commit writes synchronously. The loginstr saved here is what
            // UrlUtil.buildRequestQuery falls back to when its in-memory loginInfo is empty.
            SharedPreferences.Editor editor = this.context.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
            editor.putString("loginstr", this.response.loginStr);
            editor.putString("username", this.response.username);
            editor.putString("password", password);
            editor.commit();
            main.loggedIn = true;
            AppHelper.printDebug("reg success");
            main.refreshLogin(this.context);
        }

        super.onPostExecute(success);
    }
}
