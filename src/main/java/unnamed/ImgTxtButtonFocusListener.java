/*
 * While the button has focus, its child TextView tagged mText gets the pressed button colour; when
 * focus leaves, it gets the normal colour. A TextView with that tag must exist.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.component.ImgTxtButton;

public final class ImgTxtButtonFocusListener implements View.OnFocusChangeListener {
    public ImgTxtButtonFocusListener(ImgTxtButton imgTxtButton) {}

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus)
            ((TextView) v.findViewWithTag("mText")).setTextColor(v.getResources().getColor(R.color.btncolor_press));
        else
            ((TextView) v.findViewWithTag("mText")).setTextColor(v.getResources().getColor(R.color.btncolor));
    }
}
