/*
 * Opens a tapped group. With more than one action, it starts ContentActivityGroup with the group
 * as the "zidinfo" extra. With exactly one, it launches that action directly, and with none the
 * tap does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;
import com.valvavex.tshirt.client1572283.ZIDManage;

final class ZidGroupClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View v) {
		if (item.items.size() > 1) {
			Intent intent = new Intent(v.getContext(),
					ContentActivityGroup.class);
			intent.putExtra("zidinfo", item);
			adapter.context.startActivity(intent);
		} else if (item.items.size() == 1) {
			ActionLauncher.startAction((ZIDManage) adapter.context,
					(ActionItem) item.items.get(0));
		}
	}

	private ZIDListAdapter adapter;
	private MenuGroup item;

	ZidGroupClickListener(ZIDListAdapter adapter, MenuGroup item) {
		this.adapter = adapter;
		this.item = item;
	}
}
