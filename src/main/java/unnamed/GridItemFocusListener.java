/*
 * Colours a grid cell with the pressed list colour while it has focus and with the normal list
 * colour otherwise. The constructor argument is ignored.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.component.MyGridImageTextItem;

public final class GridItemFocusListener implements View.OnFocusChangeListener {
    public GridItemFocusListener(MyGridImageTextItem myGridImageTextItem) {}

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus)
            view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
        else
            view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
    }
}
