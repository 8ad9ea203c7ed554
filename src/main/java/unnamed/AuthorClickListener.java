/*
 * Opens the post author's action through ActionLauncher when the author name, set up in
 * DetailBindTask, is tapped.
 */
package unnamed;

import android.view.View;

final class AuthorClickListener implements View.OnClickListener {
    private DetailBindTask owner;
    private Microblog item;

    AuthorClickListener(DetailBindTask owner, Microblog item) {
        this.owner = owner;
        this.item = item;
    }

    public final void onClick(View v) {
        ActionLauncher.startAction(owner.context, this.item.author.action);
    }
}
