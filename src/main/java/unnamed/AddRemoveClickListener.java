package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.ZIDManage;

/**
 * Toggles a group by calling ZIDAdd or ZIDDEL, then updates the button, the item's added flag, and
 * the activity's changed flag.
 */
final class AddRemoveClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View v) {
		if (!(item.added)) {
			ApiResult resp = null;
			try {
				Context context = adapter.context;
				int zid = item.id;

				String addUrl = UrlUtil.resolveApiUrl(context, "")
						+ "/content/ZIDAdd." + UrlUtil.format + "?ZID=" + zid
						+ "&BeforeZID=0&AfterZID=0"
						+ UrlUtil.buildRequestQuery(context);
				// The request runs inside this click handler, on the UI thread.
				resp = new ApiResult(HttpHelper.request(context, addUrl, 0,
						false, true));
				// A duration of 1 is Toast.LENGTH_LONG. The server's status message is shown
				// whatever it reports.
				Toast.makeText(adapter.context, resp.status.message, 1).show();
				// The state flips whenever the request returns, whatever the status. On an
				// exception only the error toast appears and nothing changes.
				button.setText(R.string.added);
				item.added = true;
				((ZIDManage) adapter.context).changed = true;
			} catch (Exception e) {
				Toast.makeText(adapter.context, e.getMessage(), 1).show();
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
				Toast.makeText(adapter.context, resp.status.message, 1).show();
				((ZIDManage) adapter.context).changed = true;
				item.added = false;
				button.setText(R.string.notadded);
			} catch (Exception e) {
				Toast.makeText(adapter.context, e.getMessage(), 1).show();
			}
		}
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
