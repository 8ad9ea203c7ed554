/*
 * Refills a dependent spinner when the user picks an entry in a catalog spinner. Each selection
 * starts a new thread that sends a Catalog request. The request takes the target holder's
 * extraParams as CataLogID and the picked entry's value as CataValue. The thread then posts to the
 * activity's handler either a toast with the server's message, a toast for a thrown exception, or
 * the rebuilt spinner content. Both holders' items lists hold CatalogEntry objects, and their
 * labels fill the spinner.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.valvavex.tshirt.client1572283.ActionActivity;
import com.valvavex.tshirt.client1572283.R;

import java.util.ArrayList;

/**
 * 单击目录的时候读取目录项
 */
public final class CatalogSpinnerListener implements AdapterView.OnItemSelectedListener {

	final ActionActivity activity;

	private ItemHolder targetSpinnerHolder;
	private ItemHolder sourceHolder;

	/**
	 * targetSpinnerHolder is the spinner that gets refilled; sourceHolder supplies the entry at
	 * the selected index.
	 */
	public CatalogSpinnerListener(final ActionActivity activity, final ItemHolder targetSpinnerHolder, final ItemHolder sourceHolder) {
		this.activity = activity;
		this.targetSpinnerHolder = targetSpinnerHolder;
		this.sourceHolder = sourceHolder;
	}

	@Override
	public final void onItemSelected(final AdapterView<?> container, final View view, final int index, final long id) {
		// The request runs on its own thread; the toasts and the refilled spinner are posted to the
		// handler.
		new Thread(new Runnable() {
			public final void run() {
				try {
					final ActionActivity currentActivity = activity;
					final int zid = activity.actionItem.zid;
					final int actionId = activity.actionItem.actionId;
					final String extraParams0 = targetSpinnerHolder.info.extraParams;
					// index is the spinner position, so sourceHolder.items must be in the same
					// order as that spinner's adapter.
					final String extraParams1 = ((CatalogEntry) sourceHolder.items.get(index)).value;
					final String sourceId = activity.actionItem.sourceId;
					final String extraParams2 = activity.actionItem.actionParam;
					final ActionItem currentActionItem = activity.actionItem;
					// For example, catalog 7 and picked value "a" give "...&CataLogID=7<common
					// query>", then optionally "&SourceID=..", then "&CataValue=a", then
					// actionParam raw.
					String url = UrlUtil.resolveApiUrl(currentActivity, currentActionItem.apiHost) + "/action/Catalog." + UrlUtil.format + "?ActionID=" + actionId + "&ZID=" + zid + "&CataLogID=" + extraParams0 + UrlUtil.buildRequestQuery(currentActivity);
					if (sourceId != null) {
						url += "&SourceID=" + sourceId;
					}
					if (extraParams1 != null) {
						url += "&CataValue=" + extraParams1;
					}
					if (extraParams2 != null) {
						url += extraParams2;
					}
					final CatalogResult catalogResult = new CatalogResult(HttpHelper.request(currentActivity, url, currentActionItem.timeout, currentActionItem.timeout >= 0, false));
					if (!catalogResult.data.success) {
						// 服务器返回错误信息
						String msg = catalogResult.data.message;
						activity.handler.post(new MessageToastTask(CatalogSpinnerListener.this, msg));
					} else {
						// The spinner is refilled on the UI thread.
						activity.handler.post(new Runnable() {
							public final void run() {
								// If the target view is not a Spinner, the fetched entries are
								// dropped and its items list is left untouched.
								if (targetSpinnerHolder.view instanceof Spinner) {
									Spinner spinner = (Spinner) targetSpinnerHolder.view;

									int len = catalogResult.entries.size();
									ArrayList items = targetSpinnerHolder.items;
									// items is cleared and refilled in the same order as labels,
									// so adapter position i maps to items.get(i) when that spinner
									// drives the next selection.
									items.clear();
									ArrayList<String> labels = new ArrayList<String>();

									for (int i = 0; i < len; i++) {
										items.add(catalogResult.entries.get(i));
										labels.add(((CatalogEntry) catalogResult.entries.get(i)).label);
									}
									ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.simplespinner, labels.toArray(new String[] {}));
									adapter.setDropDownViewResource(R.layout.simplespinner);
									spinner.setAdapter(adapter);
								}
							}
						});
					}
				} catch (final Exception e) {
					activity.handler.post(new ErrorToastTask(CatalogSpinnerListener.this, e));
				}
			}
		}).start();
	}

	/**
	 * Nothing is loaded when the selection is cleared.
	 */
	@Override
	public final void onNothingSelected(final AdapterView<?> container) {
	}
}
