/*
 * Runnable that refreshes the menu bar and title of a ContentShowActivity from its loaded result,
 * and does nothing while result is null.
 */
package unnamed;

import android.text.Html;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;
import com.valvavex.tshirt.client1572283.ContentShowActivity;

public final class ContentShowTitleUpdater implements Runnable {

    private ContentShowActivity activity;

    public ContentShowTitleUpdater(ContentShowActivity contentShowActivity) {
        activity = contentShowActivity;
    }

    @Override
    public final void run() {
        if (activity.result != null) {

            // 同一屏切换
            if (activity.innerMode) {
                // In inner mode the shared static menu bar and title of ContentActivityGroup are
                // used, and the title is parsed as HTML.
                ContentActivityGroup.menuBar.setlistAdapter(activity, activity.actionItems);
                ContentActivityGroup.titleText.setText(Html.fromHtml(activity.result.title));
            }
            else {
                // 不同屏切换
                activity.menuBar.setlistAdapter(activity, activity.actionItems);	// 菜单设置
                // Standalone mode sets the raw title string, so any HTML tags in it show as plain
                // text.
                activity.titleText.setText(activity.result.title);
            }
        }
    }
}
