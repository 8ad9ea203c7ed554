/*
 * Menu button handler for the registration screen that toggles the activity's menu bar open or
 * closed on each tap.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.RegActivity;

final class RegMenuClickListener implements android.view.View.OnClickListener {
    private RegisterView registerView;

    RegMenuClickListener(RegisterView registerview, RegActivity regactivity) {
        registerView = registerview;
    }

    public final void onClick(View view) {
        registerView.activity.menuBar.toggle();
    }
}
