package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.valvavex.tshirt.client1572283.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Page statistics: started after each web page has finished loading. With the built-in analytics
 * (AnalyticsType "2") it records a page event [type code, name, time in ms, {url, kind}] in the
 * analytics engine; with any other setting it does nothing.
 */
public final class PageFinishTask extends AsyncTask {
	private Context context;
	private String url;
	private int kind;

	public PageFinishTask(Context context, String url, int kind) {
		this.context = context;
		this.url = url;
		this.kind = kind;
	}

	protected final Object doInBackground(Object[] params) {
		if (!context.getString(R.string.AnalyticsType).equals("2"))
			return null;
		try {
			AppHelper.initAnalytics(context);
			JSONArray event = new JSONArray();
			event.put(EventType.PAGE_FINISH.getCode());
			event.put("PageFinishEvent");
			event.put(System.currentTimeMillis());
			event.put(new JSONObject().put("url", url).put("kind", kind));
			EventManager.getInstance().dispatch(1, 1, 1, event.toString());
		} catch (Exception e) {
			AppHelper.logDebug("CNZZ", "Exception onPageFinish!");
		}
		return null;
	}
}
