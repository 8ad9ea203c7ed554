/*
 * On touch down, the TextView tagged mText inside the button gets the pressed button colour; on
 * touch up it returns to the normal colour. Nothing else changes.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.component.ImgTxtButton;

public final class ImgTxtButtonTouchListener implements View.OnTouchListener {
    public ImgTxtButtonTouchListener(ImgTxtButton imgTxtButton) {}

    @Override
    public final boolean onTouch(View v, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            ((TextView) v.findViewWithTag("mText")).setTextColor(v.getResources().getColor(R.color.btncolor_press));
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            ((TextView) v.findViewWithTag("mText")).setTextColor(v.getResources().getColor(R.color.btncolor));
        }
        // Not consuming the event lets the button still receive its click.
        return false;
    }
}
