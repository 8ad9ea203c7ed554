/*
 * Handles taps in the main activity's group lists and ignores any tap coming from footerGrid. For
 * other lists, the tapped position indexes zidList.items. A group with several actions opens
 * ContentActivityGroup with the group as the "zidinfo" extra. A group with one action runs that
 * action directly, and an empty group does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;
import com.valvavex.tshirt.client1572283.main;

import java.io.Serializable;

public final class MainZidItemClickListener implements AdapterView.OnItemClickListener {
    private main activity;


    public MainZidItemClickListener(main mainActivity) {
        this.activity = mainActivity;
    }


    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (adapterView != this.activity.footerGrid) {
            // Positions at or past the list size are ignored, so get never throws here.
            if (this.activity.zidList.items.size() > position) {
                if (((MenuGroup) this.activity.zidList.items.get(position)).items.size() > 1) {
                    Intent intent = new Intent(this.activity, ContentActivityGroup.class);
                    intent.putExtra("zidinfo", (Serializable) this.activity.zidList.items.get(position));
                    this.activity.startActivity(intent);
                } else if (((MenuGroup) this.activity.zidList.items.get(position)).items.size() == 1)
                    ActionLauncher.startAction(this.activity, (ActionItem) ((MenuGroup) this.activity.zidList.items.get(position)).items.get(0));
            }
        }
    }
}
