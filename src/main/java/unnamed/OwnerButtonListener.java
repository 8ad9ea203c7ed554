/*
 * Click handler that PersonInfoBinder sets on the follow button; it launches the FollowInfo's
 * action with the binder's activity as context.
 */
package unnamed;

import android.view.View;

final class OwnerButtonListener implements View.OnClickListener {
    private PersonInfoBinder binder;
    private FollowInfo follow;

    OwnerButtonListener(PersonInfoBinder binder, FollowInfo follow) {
        this.binder = binder;
        this.follow = follow;
    }

    @Override
    public final void onClick(View v) {
        ActionLauncher.startAction(binder.context, follow.action);
    }
}
