/*
 * Builds the options screen: it inflates the option layout into itself, stores the list in the
 * activity's optionList field, has the activity set up its views, switches the title bar to a back
 * button with the menu hidden, and finally loads the option items.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.valvavex.tshirt.client1572283.OptionListActivity;
import com.valvavex.tshirt.client1572283.R;

public final class OptionListView extends RelativeLayout
{
	final OptionListActivity activity;

	public OptionListView(OptionListActivity _activity, Context context)
	{
		super(context);

		activity = _activity;
		inflate(context, R.layout.option, this);
		
		activity.optionList = (ListView) findViewById(R.id.optionlist);
		activity.optionList.setDividerHeight(1);
		
		activity.initView();
		
		activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
		activity.menuBar.setVisibility(View.GONE);
		activity.btn_menu.setVisibility(View.GONE);
		activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
		activity.btn_left.setOnClickListener(new OptionBackClickListener(this, activity));

		// Items are loaded only after optionList has been assigned above.
		OptionListActivity.loadOptionItems(activity);
	}
}
