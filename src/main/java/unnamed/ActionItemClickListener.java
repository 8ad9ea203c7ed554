/*
 * Click handler for a gallery entry that launches one of its actions. It closes the menu of the
 * adapter's activity and starts the entry's action marked default. An entry with a null or empty
 * action list does nothing.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListFullActivity;

final class ActionItemClickListener implements View.OnClickListener {

    private GalleryEntry data;
    private FullListAdapter holder;

    ActionItemClickListener(final FullListAdapter adapter, final GalleryEntry item) {
        this.holder = adapter;
        data = item;
    }

    @Override
    public final void onClick(final View v) {
        if (data.actions != null && data.actions.size() > 0) {
            // Falls back to the first action. The loop below replaces it with the first action
            // marked default, if there is one.
            ActionItem action = (ActionItem) data.actions.get(0);

            for (int i = 0; i < data.actions.size(); i++) {
                if (((ActionItem) data.actions.get(i)).isDefault) {
                    action = (ActionItem) data.actions.get(i);
                    break;
                }
            }
            if (action != null) {
                CListFullActivity.closeMenu(holder.activity);
                ActionLauncher.startAction(holder.activity, action);
            }
        }
    }
}
