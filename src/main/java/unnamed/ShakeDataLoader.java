/*
 * Background job that fetches the shake result: it marks the activity as loading, stores the
 * response, and on success keeps the first gallery entry and posts the view updater to the
 * activity's Handler. A failed status or any exception calls showLoadError instead.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.CShakeActivity;

public final class ShakeDataLoader implements Runnable {

	private CShakeActivity activity;

	public ShakeDataLoader(CShakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			CShakeActivity.setLoading(activity, true);
			CShakeActivity.setResponse(activity, AppHelper.fetchActionList(activity,
					CShakeActivity.getRequest(activity), 0, CShakeActivity.getImageSize(activity), false));
			if (CShakeActivity.getResponse(activity).status.success) {
				CShakeActivity.setEntry(activity, (GalleryEntry) CShakeActivity.getResponse(activity).galleryEntries
						.get(0));
				CShakeActivity.getHandler(activity).post(CShakeActivity.getViewUpdater(activity));
			} else {
				activity.showLoadError();
			}
		} catch (Exception e) {
			e.printStackTrace();
			activity.showLoadError();
		}
	}
}
