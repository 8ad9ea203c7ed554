package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;

/**
 * Image tap in the plain cell. Picks the first action flagged isDefault, falling back to index 0.
 * Does nothing for a null or empty action list.
 */
final class GridImageClickListener implements View.OnClickListener {

    private GridItemAdapter adapter;
    private GalleryEntry item;

    GridImageClickListener(GridItemAdapter paramGridItemAdapter,
                           GalleryEntry localImageItem) {
        this.adapter = paramGridItemAdapter;
        this.item = localImageItem;
    }

    public final void onClick(View paramView) {
        if (this.item.actions == null || this.item.actions.size() <= 0)
            return;

        ActionItem localActionItem = (ActionItem) this.item.actions.get(0);

        for (int i = 0; i < this.item.actions.size(); i++) {
            if (!((ActionItem) this.item.actions.get(i)).isDefault)
                continue;

            localActionItem = (ActionItem) this.item.actions.get(i);
            break;
        }


        if (localActionItem != null) {
            // Closes the menu first, then launches the chosen action.
            CListGridImgTxtActivity.dismissMenu(this.adapter.activity);
            ActionLauncher.startAction(this.adapter.activity, localActionItem);
        }


    }
}
