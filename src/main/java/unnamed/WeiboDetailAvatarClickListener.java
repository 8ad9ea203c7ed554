/*
 * Avatar tap handler set by DetailBindTask: launches the action of the author of the post it was
 * built with, through ActionLauncher.
 */
package unnamed;

import android.view.View;

final class WeiboDetailAvatarClickListener implements View.OnClickListener {
    private DetailBindTask owner;
    private Microblog item;

    WeiboDetailAvatarClickListener(DetailBindTask owner, Microblog item) {
        this.owner = owner;
        this.item = item;
    }

    public final void onClick(View v) {
        ActionLauncher.startAction(owner.context, this.item.author.action);
    }
}
