/*
 * Builds the change-username screen by inflating the cname layout into this RelativeLayout. It
 * then sets up the owning activity's shared title bar: a back button, menu and touch listeners,
 * the title text and an empty menu list. initView is called before any of the activity's title-bar
 * fields are used. The confirm button gets a ConfirmClickListener that holds the password and
 * new-name fields, which ChangeUsernameTask reads later.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.ChangeUsernameActivity;
import com.valvavex.tshirt.client1572283.R;

public final class ChangeUsernameView extends RelativeLayout {
	final ChangeUsernameActivity activity;
	public ChangeUsernameView(ChangeUsernameActivity activity, Context context) {
		super(context);
		this.activity=activity;
		inflate(context, R.layout.cname, this);
		activity.initView();
		activity.leftLayout.setVisibility(android.view.View.VISIBLE);
		activity.titlebar.setVisibility(android.view.View.VISIBLE);
		activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
		activity.btn_left.setOnClickListener(new ChangeUsernameCloseListener(this, activity));
		activity.btn_menu.setOnClickListener(new ChangeUsernameMenuClickListener(this, activity));
		activity.titlebar.setOnTouchListener(new ChangeUsernameTitleTouchListener(this, activity));
		this.setOnTouchListener(new ChangeUsernameBodyTouchListener(this, activity));
		activity.menuBar.setlistAdapter(activity, null);
		activity.titleText.setText(this.getResources().getString(R.string.changeusername));
		// findViewById finds these fields because the layout was inflated into this view above.
		EditText cPwd = (EditText) findViewById(R.id.cpwd);
		EditText newName = (EditText) findViewById(R.id.newname);
		TextView btnConfirm = (TextView) findViewById(R.id.mnameconfirm);
		btnConfirm.setOnClickListener(new ConfirmClickListener(this, activity,cPwd, newName));
	}

}
