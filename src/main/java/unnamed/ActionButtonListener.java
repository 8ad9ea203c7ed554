/*
 * Click handler that launches the action carried by a FollowInfo, using the binder's activity as
 * context; PersonInfoBinder attaches it to the message button.
 */
package unnamed;

import android.view.View;

final class ActionButtonListener implements View.OnClickListener {
    private PersonInfoBinder binder;
    private FollowInfo follow;

    ActionButtonListener(PersonInfoBinder binder, FollowInfo follow) {
        this.binder = binder;
        this.follow = follow;
    }

    @Override
    public final void onClick(View v) {
        ActionLauncher.startAction(binder.context, follow.action);
    }
}
