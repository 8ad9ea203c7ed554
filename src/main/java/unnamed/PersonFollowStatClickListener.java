/*
 * Click handler for the follow statistic block that launches profile.followStat.action through
 * ActionLauncher, using the PersonInfoBinder's activity as context.
 */
package unnamed;

import android.view.View;

final class PersonFollowStatClickListener implements View.OnClickListener {
    private PersonInfoBinder binder;
    private PersonProfile profile;

    PersonFollowStatClickListener(PersonInfoBinder binder, PersonProfile profile) {
        this.binder = binder;
        this.profile = profile;
    }

    @Override
    public final void onClick(View v) {
        ActionLauncher.startAction(binder.context, profile.followStat.action);
    }
}
