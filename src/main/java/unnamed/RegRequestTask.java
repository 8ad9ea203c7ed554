/*
 * Background job that sends a registration request and, on success, logs the new user in. It
 * builds the URL from the API base, username, password, the common request query and the optional
 * phone and email. It passes that URL to HttpHelper.request and parses the reply with ApiResult.
 * On a successful status it stores the returned login string in UrlUtil.loginInfo and the login
 * preferences, then finishes RegActivity with RESULT_OK. A failed status or an exception leaves
 * the screen open.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.valvavex.tshirt.client1572283.RegActivity;

import java.net.URLEncoder;

final class RegRequestTask implements Runnable {
    private RegSubmitClickListener submitListener;
    private String username;
    private String password;
    private String phone;
    private String email;

    RegRequestTask(RegSubmitClickListener regsubmitclicklistener, String name, String pwd, String phoneNumber, String mail) {
        submitListener = regsubmitclicklistener;
        username = name;
        password = pwd;
        phone = phoneNumber;
        email = mail;
    }

    public final void run() {
        try {
        	RegActivity regactivity = submitListener.registerView.activity;
            String name = username;
            String pwd = password;
            String phoneNumber = phone;
            String mail = email;
            // Stored in place of the typed password, so the password preference written here is
            // always empty.
            String savedPassword = "";
            String url = (UrlUtil.resolveApiUrl(regactivity, "") + "/passport/UserReg." + UrlUtil.format) + "?UserName=" + URLEncoder.encode(name) + "&PassWord=" + URLEncoder.encode(pwd) + UrlUtil.buildRequestQuery(regactivity);
            // Optional fields are appended only when non-null and non-empty; e.g. phone "" and
            // email "a@b" add just &UserEmail=a%40b.
            if (phoneNumber != null && !phoneNumber.equals("")) {
                url = url + "&UserPhone=" + URLEncoder.encode(phoneNumber);
            }
            if (mail != null && !mail.equals("")) {
                url = url + "&UserEmail=" + URLEncoder.encode(mail);
            }
            ApiResult apiresponse = new ApiResult(HttpHelper.request(regactivity, url, 0, false, true));
            if (apiresponse.status.success) {
                UrlUtil.loginInfo = apiresponse.loginStr;
                SharedPreferences sharedpreferences = submitListener.registerView.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("loginstr", apiresponse.loginStr);
                editor.putString("username", username);
                editor.putString("password", savedPassword);
                editor.commit();
                submitListener.registerView.activity.setResult(Activity.RESULT_OK);
                submitListener.registerView.activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
