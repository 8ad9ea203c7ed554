package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListFullActivity;

final class CListSingleActionClickListener implements View.OnClickListener {

    private CListFullAdapter outer;
    private ListEntry item;

    CListSingleActionClickListener(final CListFullAdapter outer, final ListEntry item) {
        this.outer = outer;
        this.item = item;
    }

    @Override
    public final void onClick(final View v) {
        CListFullActivity.closeMenu(outer.activity);
        ActionLauncher.startAction(outer.activity, (ActionItem) item.actions.get(0));
        // After action type 402, or a type-4 item whose action has mode 1, the item is removed.
        // A fresh adapter is then set so the list redraws without it.
        if ((((ActionItem) item.actions.get(0)).actionType == 402)
                || ((item.type == 4) && (((ActionItem) item.actions.get(0)).mode == 1))) {
            CListFullActivity.getListItems(outer.activity).remove(item);
            outer.activity.listView.setAdapter(new CListFullAdapter(outer.activity, outer.context));
        }
    }
}
