/*
 * The page activity passed to the constructor is not kept, so the activity stored on the layout
 * decides what closes.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.PersonDetailPageActivity;

final class PersonDetailBackClickListener implements View.OnClickListener {
    private PersonDetailLayout layout;

    PersonDetailBackClickListener(PersonDetailLayout layout, PersonDetailPageActivity pageActivity) {
        this.layout = layout;
    }

    /**
     * Back button finishes the activity that owns this layout.
     */
    @Override
    public final void onClick(View view) {
        layout.activity.finish();
    }
}
