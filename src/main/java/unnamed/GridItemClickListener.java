/*
 * Opens a shop card's action when the card is tapped. Entries with a null or empty action list are
 * ignored. Otherwise the activity's menu is dismissed first and the chosen action is started in
 * the grid activity.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;

final class GridItemClickListener implements View.OnClickListener {

    private GridItemAdapter adapter;
    private GalleryEntry item;

    GridItemClickListener(GridItemAdapter adapter,
                          GalleryEntry item) {
        this.adapter = adapter;
        this.item = item;
    }

    public final void onClick(View view) {
        if (this.item.actions == null || this.item.actions.size() <= 0)
            return;


        ActionItem action = this.item.actions.get(0);

        // The first action flagged default wins. For actions [A, B(default), C], B starts, and if
        // none is flagged, A starts.
        for (int i = 0; i < this.item.actions.size(); i++) {

            if (!this.item.actions.get(i).isDefault)
                continue;

            action = this.item.actions.get(i);
            break;
        }


        if (action != null) {
            CListGridImgTxtActivity.dismissMenu(this.adapter.activity);
            ActionLauncher.startAction(this.adapter.activity, action);
        }


    }
}
