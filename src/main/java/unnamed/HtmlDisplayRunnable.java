/*
 * HtmlLoadTask posts this after a successful load. It fills the menu and the title, with the title
 * parsed as HTML, from the page data on the handler's thread. It then clears the loading flag and
 * closes the progress dialog.
 */
package unnamed;

import android.text.Html;

import com.valvavex.tshirt.client1572283.WeiboDetailPageActivity;

final class HtmlDisplayRunnable implements Runnable {
    private HtmlLoadTask loader;

    HtmlDisplayRunnable(HtmlLoadTask loader) {
        this.loader = loader;
    }

    public final void run() {
        loader.activity.menuBar.setlistAdapter(loader.activity, WeiboDetailPageActivity.getPageData(loader.activity).menuItems);
        loader.activity.titleText.setText(Html.fromHtml(WeiboDetailPageActivity.getPageData(loader.activity).title));
        loader.activity.setLoading(loader.activity, false);
        loader.activity.getProgressDialog(loader.activity).dismiss();
    }
}
