package unnamed;

import android.view.View;

/**
 * Retweet author tap handler: launches the retweeted post's author action through ActionLauncher,
 * with the binding task's context.
 */
final class RepostUserClickListener implements View.OnClickListener {
    private DetailBindTask owner;
    private Microblog item;

    RepostUserClickListener(DetailBindTask owner, Microblog item) {
        this.owner = owner;
        this.item = item;
    }

    public final void onClick(View v) {
        ActionLauncher.startAction(owner.context, this.item.author.action);
    }
}
