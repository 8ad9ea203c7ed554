/*
 * Click handler for the title bar menu button in standalone mode; each click toggles the
 * activity's menu bar.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.PersonDetailPageActivity;

final class PersonDetailMenuClickListener implements View.OnClickListener {
    private PersonDetailLayout layout;

    PersonDetailMenuClickListener(PersonDetailLayout layout, PersonDetailPageActivity pageActivity) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        layout.activity.menuBar.toggle();
    }
}
