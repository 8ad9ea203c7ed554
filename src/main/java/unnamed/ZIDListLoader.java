/*
 * Background task that fetches one page of the ZID list and hands the outcome to the UI thread. It
 * builds the ZIDList URL from the activity's current page and screen width and stores the parsed
 * page in manage.zidPage. It then posts ListResultAppender on success, ZidListLoadingTextUpdater
 * with the server's message on a failure status, or LoadErrorDialog on any exception.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.ZIDManage;

public final class ZIDListLoader implements Runnable {

	final ZIDManage manage;

	public ZIDListLoader(ZIDManage manage) {
		this.manage = manage;
	}

	@Override
	public final void run() {
		// Every outcome clears this flag, before its view work is posted.
		manage.loading = true;
		try {
			int width = DensityUtil.getScreenWidth(manage);
			String zidUrl;

			zidUrl = UrlUtil.resolveApiUrl(manage, "") + "/content/ZIDList."
					+ UrlUtil.format + "?GetAll=1&TEXTHTML=1&CurrentPage=" + manage.page + "&PicWidth=" + width
					+ UrlUtil.buildRequestQuery(manage);
			// zidPage is replaced before the status check, so both posted follow-ups read this
			// request's result.
			manage.zidPage = new ZidList(HttpHelper.request(manage, zidUrl, 0,
					true, false));
			if (!(manage.zidPage.status.success)) {
				String loadMsg = manage.zidPage.status.message;

				manage.loading = false;
				manage.handler.post(new ZidListLoadingTextUpdater(this, loadMsg));
				return;
			}
			manage.loading = false;
			manage.handler.post(new ListResultAppender(this));
			return;
		}

		catch (Exception e) {
			manage.loading = false;
			manage.handler.post(new LoadErrorDialog(this, e));
			return;
		}
	}
}
