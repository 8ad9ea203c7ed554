/*
 * Builds the account management screen. It inflates the option layout, has the activity set up its
 * title bar, wires the back, menu and touch handlers, and then fills the option list. The four
 * labels are added in a fixed order that AccountItemClickListener matches by position, so both
 * must change together.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.valvavex.tshirt.client1572283.ManageAccountActivity;
import com.valvavex.tshirt.client1572283.R;

public final class ManageAccountLayout extends RelativeLayout {
	final ManageAccountActivity activity;

	public ManageAccountLayout(ManageAccountActivity manageActivity, Context context) {
		super(context);
		this.activity = manageActivity;
		inflate(context, R.layout.option, this);
		this.activity.initView();
		this.activity.leftLayout.setVisibility(View.VISIBLE);
		this.activity.titlebar.setVisibility(View.VISIBLE);
		// optionList is stored on the activity, so it must be assigned here before the adapter and
		// the click listener are attached.
		this.activity.optionList = (ListView) this.findViewById(R.id.optionlist);
		// The divider height is in pixels, so the separator stays one pixel thick at every screen
		// density.
		this.activity.optionList.setDividerHeight(1);
		this.activity.btn_left.setImageDrawable(this.getResources().getDrawable(
				R.drawable.button_icon_back));
		this.activity.btn_left.setOnClickListener(
				new ManageCloseClickListener(this, this.activity));
		this.activity.btn_menu.setOnClickListener(
				new ManageMenuClickListener(this, this.activity));
		this.activity.titlebar.setOnTouchListener(
				new ManageTitleTouchListener(this, this.activity));
		this.setOnTouchListener(new ManageBodyTouchListener(this, this.activity));
		this.activity.menuBar.setlistAdapter(this.activity, null);
		this.activity.titleText.setText(this.getResources().getString(
				R.string.accountmanagement));
		// The index order matters: 0 changeusername, 1 password, 2 changeaccount, 3 userinfo.
		this.activity.optionList.setAdapter(new ArrayAdapter(this.activity,
				android.R.layout.simple_list_item_1,
				new String[]{this.activity.getString(R.string.changeusername),
						this.activity.getString(R.string.password),
						this.activity.getString(R.string.changeaccount),
						this.activity.getString(R.string.userinfo)}));
		this.activity.optionList.setOnItemClickListener(
				new AccountItemClickListener(this, this.activity));
	}
}
