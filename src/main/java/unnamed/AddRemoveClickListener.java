package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.ZIDManage;

/**
 * Toggles a group by calling ZIDAdd or ZIDDEL; when the server reports success it updates the
 * button, the item's added flag, and the activity's changed flag.
 */
final class AddRemoveClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View v) {
		// The request runs on its own thread; the toast and the state change are posted to the
		// screen's handler.
		new Thread(new Runnable() {
			public final void run() {
				if (!(item.added)) {
					ApiResult resp = null;
					try {
						Context context = adapter.context;
						int zid = item.id;

						String addUrl = UrlUtil.resolveApiUrl(context, "")
								+ "/content/ZIDAdd." + UrlUtil.format + "?ZID=" + zid
								+ "&BeforeZID=0&AfterZID=0"
								+ UrlUtil.buildRequestQuery(context);
						resp = new ApiResult(HttpHelper.request(context, addUrl, 0,
								false, true));
						final ApiResult added = resp;
						((ZIDManage) adapter.context).handler.post(new Runnable() {
							public final void run() {
								// The server's status message is shown whatever it reports.
								Toast.makeText(adapter.context, added.status.message, Toast.LENGTH_LONG).show();
								// The state flips only when the server reports success. On an
								// exception only the error toast appears and nothing changes.
								if (added.status.success) {
									button.setText(R.string.added);
									item.added = true;
									((ZIDManage) adapter.context).changed = true;
								}
							}
						});
					} catch (final Exception e) {
						((ZIDManage) adapter.context).handler.post(new Runnable() {
							public final void run() {
								Toast.makeText(adapter.context, e.getMessage(), Toast.LENGTH_LONG).show();
							}
						});
					}
				} else {
					try {
						ApiResult resp = null;
						Context context = adapter.context;

						int zid = item.id;
						String delUrl = UrlUtil.resolveApiUrl(context, "")
								+ "/content/ZIDDEL." + UrlUtil.format + "?ZID=" + zid
								+ UrlUtil.buildRequestQuery(context);
						resp = new ApiResult(HttpHelper.request(context, delUrl, 0,
								false, true));
						final ApiResult removed = resp;
						((ZIDManage) adapter.context).handler.post(new Runnable() {
							public final void run() {
								Toast.makeText(adapter.context, removed.status.message, Toast.LENGTH_LONG).show();
								if (removed.status.success) {
									((ZIDManage) adapter.context).changed = true;
									item.added = false;
									button.setText(R.string.notadded);
								}
							}
						});
					} catch (final Exception e) {
						((ZIDManage) adapter.context).handler.post(new Runnable() {
							public final void run() {
								Toast.makeText(adapter.context, e.getMessage(), Toast.LENGTH_LONG).show();
							}
						});
					}
				}
			}
		}).start();
	}

	private ZIDListAdapter adapter;
	private Button button;
	private MenuGroup item;

	AddRemoveClickListener(ZIDListAdapter adapter, MenuGroup item, Button btnAction) {
		this.adapter = adapter;
		this.item = item;
		button = btnAction;
	}
}
