/*
 * Shows the About dialog from the options list: on click it reads the saved user name, builds a
 * multi-line text of label and value pairs from string resources, and opens a dialog whose
 * positive button hands off to ManageAccountClickListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.valvavex.tshirt.client1572283.R;

final class AboutClickListener implements View.OnClickListener
{
	/**
	 * Left package-visible because ManageAccountClickListener reaches the activity through this
	 * field.
	 */
	final OptionListAdapter adapter;

	AboutClickListener(OptionListAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v)
	{
		SharedPreferences sp = adapter.activity.getSharedPreferences("login", Context.MODE_PRIVATE);

		// Falls back to an empty name when nothing is saved under "username" in the "login"
		// preferences, so the first line then ends right after its label.
		String userName = sp.getString("username", "");

		String aboutContent = adapter.activity.getString(R.string.currentaccount) + "："
				+ userName + "\n"
				+ adapter.activity.getString(R.string.currentversion) + "："
				+ adapter.activity.getString(R.string.softversionshow) + "\n"
				+ adapter.activity.getString(R.string.publishedtime) + "："
				+ adapter.activity.getString(R.string.softupdatetime) + "\n"
				+ adapter.activity.getString(R.string.websiteaddress) + "："
				+ adapter.activity.getString(R.string.WebSite) + "\n"
				+ adapter.activity.getString(R.string.developby) + "："
				+ adapter.activity.getString(R.string.DevelopName) + "\n"
				+ adapter.activity.getString(R.string.copyrightby) + "："
				+ adapter.activity.getString(R.string.CopyRight);

		new AlertDialog.Builder(adapter.activity)
				.setIcon(R.drawable.icon32x32)
				.setTitle(R.string.about)
				.setMessage(aboutContent)
				.setNegativeButton(R.string.ensure, new NoOpClickListener(this))
				.setPositiveButton(R.string.accountmanagement,
						new ManageAccountClickListener(this)).show();
	}
}
