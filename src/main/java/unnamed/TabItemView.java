/*
 * One tab of the tab bar: inflates the subtab item layout and exposes its selection bar and name
 * label, which TabBarView colours and labels.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;
import com.valvavex.tshirt.client1572283.R;

public final class TabItemView extends LinearLayout
{

    public View tabSelect;
    public TextView tabName;
	
    public TabItemView(ContentActivityGroup contentactivitygroup, Context context)
    {
        super(context);
        inflate(context, R.layout.subtabbar_item, this);
        tabSelect = findViewById(R.id.tabselect);
        tabName = (TextView)findViewById(R.id.tabname);
    }
}
