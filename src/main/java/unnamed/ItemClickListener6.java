package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;
import com.valvavex.tshirt.client1572283.main;

import java.io.Serializable;

public final class ItemClickListener6 implements AdapterView.OnItemClickListener {
    private main activity;


    public ItemClickListener6(main mainActivity) {
        this.activity = mainActivity;
    }


    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (adapterView != this.activity.footerGrid) {
            if (this.activity.page.categories.size() > position) {
                if (((CategoryInfo) this.activity.page.categories.get(position)).actions.size() > 1) {
                    Intent intent = new Intent(this.activity, ContentActivityGroup.class);
                    intent.putExtra("zidinfo", (Serializable) this.activity.page.categories.get(position));
                    this.activity.startActivity(intent);
                } else if (((CategoryInfo) this.activity.page.categories.get(position)).actions.size() == 1)
                    ActionLauncher.startAction(this.activity, (ActionItem) ((CategoryInfo) this.activity.page.categories.get(position)).actions.get(0));
            }
        }
    }
}
