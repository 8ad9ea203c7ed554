/*
 * Content view of the registration screen. It inflates the userreg layout into itself and
 * configures RegActivity's title bar, calling initView first, before any of the activity's bar
 * fields are touched. The back, menu and touch listeners all hold this view and reach the activity
 * through its activity field. The reg text gets a RegSubmitClickListener bound to the four form
 * fields, which starts the request.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.RegActivity;

public final class RegisterView extends RelativeLayout {
    final RegActivity activity;

    public RegisterView(RegActivity regactivity, Context context) {
        super(context);
        activity = regactivity;
        this.inflate(context, R.layout.userreg, this);
        regactivity.initView();
        regactivity.leftLayout.setVisibility(View.VISIBLE);
        regactivity.titlebar.setVisibility(View.VISIBLE);
        regactivity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
        regactivity.btn_left.setOnClickListener(new RegBackClickListener(this, regactivity));
        regactivity.btn_menu.setOnClickListener(new RegMenuClickListener(this, regactivity));
        regactivity.titlebar.setOnTouchListener(new RegTitleTouchListener(this, regactivity));
        this.setOnTouchListener(new RegBodyTouchListener(this, regactivity));
        regactivity.menuBar.setlistAdapter(regactivity, null);
        regactivity.titleText.setText(this.getResources().getString(R.string.regnewuser));
        // These lookups depend on the ids existing in the userreg layout; findViewById returns
        // null for any that are missing.
        EditText nameText = (EditText) this.findViewById(R.id.regname);
        EditText passwordText = (EditText) this.findViewById(R.id.regpassword);
        EditText phoneText = (EditText) this.findViewById(R.id.regphone);
        EditText mailText = (EditText) this.findViewById(R.id.regmail);
        ((TextView) this.findViewById(R.id.reg)).setOnClickListener(new RegSubmitClickListener(this, regactivity, nameText, passwordText, phoneText, mailText));
    }
}
