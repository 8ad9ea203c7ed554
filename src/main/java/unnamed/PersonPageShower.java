/*
 * Decides where the menu and title go by mode: a standalone page uses the activity's own menu bar
 * and title text, while inner mode writes to the static ContentActivityGroup ones. The title
 * string is parsed as HTML before it is shown.
 */
package unnamed;

import android.text.Html;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;
import com.valvavex.tshirt.client1572283.PersonDetailPageActivity;

/**
 * Posted after a successful fetch. Fills menu and title from the page result, then
 * clears the loading flag and the spinner.
 */
final class PersonPageShower implements Runnable {
    private PersonPageLoader loader;

    PersonPageShower(PersonPageLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        if (!PersonDetailPageActivity.isInnerMode(loader.activity)) {
            loader.activity.menuBar.setlistAdapter(loader.activity, PersonDetailPageActivity.getPageResult(loader.activity).menuItems);
            loader.activity.titleText.setText(Html.fromHtml(PersonDetailPageActivity.getPageResult(loader.activity).title));
        } else {
            ContentActivityGroup.menuBar.setlistAdapter(loader.activity, PersonDetailPageActivity.getPageResult(loader.activity).menuItems);
            ContentActivityGroup.titleText.setText(Html.fromHtml(PersonDetailPageActivity.getPageResult(loader.activity).title));
        }

        // The flag is cleared only after the menu and title are set, so any load started earlier
        // returns without fetching until this update is done.
        PersonDetailPageActivity.setLoading(loader.activity, false);
        PersonDetailPageActivity.getProgressDialog(loader.activity).dismiss();
    }
}
