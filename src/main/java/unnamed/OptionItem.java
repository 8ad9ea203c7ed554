/*
 * One options-list row: its title and the type that OptionListAdapter maps to a click handler.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.OptionListActivity;

public final class OptionItem
{
	String title = "";
	int type = 0;

	public OptionItem(OptionListActivity activity, String _title, int _type)
	{
		title = _title;
		type = _type;
	}
}
