/*
 * Opens the action attached to a plain grid cell's image. It picks the first action flagged
 * default, or else the first action. Entries with a null or empty action list are ignored.
 * Otherwise the activity's menu is dismissed before the action starts.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;

final class GridImageClickListener implements View.OnClickListener {

    private GridItemAdapter adapter;
    private GalleryEntry item;

    GridImageClickListener(GridItemAdapter adapter,
                           GalleryEntry item) {
        this.adapter = adapter;
        this.item = item;
    }

    public final void onClick(View view) {
        if (this.item.actions == null || this.item.actions.size() <= 0)
            return;

        ActionItem action = this.item.actions.get(0);

        // For actions [A, B(default), C], B starts. If none is flagged default, A starts.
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
