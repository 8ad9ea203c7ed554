/*
 * Content view of the user info screen. It inflates the cuser layout into itself, sets up
 * UserInfoActivity's title bar as RegisterView does, and fills in the account details. Username
 * and password come from the login preferences, and the stored login string decides the bottom
 * action. With an empty login string the text is relabeled with the reg string.
 * LogoutClickListener receives that same string and then shows the guest dialog instead of the
 * logout confirmation.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.UserInfoActivity;

public final class UserInfoView extends RelativeLayout {
    final UserInfoActivity activity;

    public UserInfoView(UserInfoActivity userinfoactivity, Context context) {
        super(context);
        activity = userinfoactivity;
        this.inflate(context, R.layout.cuser, this);
        userinfoactivity.initView();
        userinfoactivity.leftLayout.setVisibility(VISIBLE);
        userinfoactivity.titlebar.setVisibility(VISIBLE);
        userinfoactivity.btn_left.setImageDrawable(this.getResources().getDrawable(R.drawable.button_icon_back));
        userinfoactivity.btn_left.setOnClickListener(new UserInfoBackClickListener(this, userinfoactivity));
        userinfoactivity.btn_menu.setOnClickListener(new UserInfoMenuClickListener(this, userinfoactivity));
        userinfoactivity.titlebar.setOnTouchListener(new UserInfoTitleTouchListener(this, userinfoactivity));
        this.setOnTouchListener(new UserInfoBodyTouchListener(this, userinfoactivity));
        userinfoactivity.menuBar.setlistAdapter(userinfoactivity, null);
        userinfoactivity.titleText.setText(getResources().getString(R.string.userinfo));
        Resources resources = getResources();
        // Mode 0 is Context.MODE_PRIVATE, the same login file the logout and registration code
        // write.
        SharedPreferences sharedpreferences = activity.getSharedPreferences("login", 0);
        String username = sharedpreferences.getString("username", "");
        String password = sharedpreferences.getString("password", "");
        ((TextView) findViewById(R.id.cusertxt)).setText(activity.getString(R.string.currentuser) + "：" + username);
        TextView textview = (TextView) findViewById(R.id.cpswtxt);
        // An empty stored password, as written after registration or logout, is shown as the
        // messagestring7 text instead of a blank.
        if ("".equals(password)) {
            password = activity.getString(R.string.messagestring7);
        }
        textview.setText(activity.getString(R.string.currentpassword) + "：" + password);
        TextView logoutText = (TextView) findViewById(R.id.userlogout);
        // A missing key yields "", which this screen treats as not logged in.
        String loginStr = activity.getSharedPreferences("login", 0).getString("loginstr", "");
        if (loginStr.equals("")) {
            logoutText.setText(resources.getString(R.string.reg));
        }
        logoutText.setOnClickListener(new LogoutClickListener(this, userinfoactivity, loginStr));
    }
}
