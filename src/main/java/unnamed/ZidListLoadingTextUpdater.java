/*
 * Runs on the UI thread when a page request reports failure. It replaces the list's adapter with a
 * single row showing the server's message, then fills the footer menu bar from the same response.
 * It uses the activity's own menu bar unless the activity is inside the content group; in that
 * case it uses the group's static one.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;
import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.ZIDManage;

import java.util.ArrayList;
import java.util.HashMap;

final class ZidListLoadingTextUpdater implements Runnable {
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public final void run() {
		ArrayList list = new ArrayList();
		HashMap map = new HashMap();

		// The "text" key links this map to the loadingtext view through the from and to arrays
		// below.
		map.put("text", message);
		list.add(map);
		BitmapSimpleAdapter listAdapter = new BitmapSimpleAdapter(loader.manage,
				list, R.layout.listloadingitem, new String[] { "text" },
				new int[] { R.id.loadingtext });
		loader.manage.listView.setAdapter(listAdapter);

		if (!ZIDManage.isInContentGroup(loader.manage)) {
			loader.manage.menuBar.setlistAdapter(loader.manage,
					loader.manage.zidPage.footerActions);
		} else {
			ContentActivityGroup.menuBar.setlistAdapter(loader.manage,
					loader.manage.zidPage.footerActions);
		}
	}

	private ZIDListLoader loader;
	private String message;

	ZidListLoadingTextUpdater(ZIDListLoader loader, String loadMsg) {
		this.loader = loader;
		message = loadMsg;
	}
}
