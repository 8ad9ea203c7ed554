/*
 * Click handler for the more button under the person list that launches the PersonWeiboInfo's
 * action with the binder's activity as context.
 */
package unnamed;

import android.view.View;

final class WeiboButtonListener implements View.OnClickListener {
    private PersonInfoBinder binder;
    private PersonWeiboInfo weibo;

    WeiboButtonListener(PersonInfoBinder binder, PersonWeiboInfo weibo) {
        this.binder = binder;
        this.weibo = weibo;
    }

    @Override
    public final void onClick(View v) {
        ActionLauncher.startAction(binder.context, weibo.action);
    }
}
