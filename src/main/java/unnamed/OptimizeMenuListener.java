/*
 * When its menu item is tapped, toggles NoOptimize in the "htmlshow" preferences, relabels the
 * item and reloads content on a new thread through the activity's loadRunnable.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import com.valvavex.tshirt.client1572283.ContentShowActivity;
import com.valvavex.tshirt.client1572283.R;

public final class OptimizeMenuListener implements MenuItem.OnMenuItemClickListener {
    private ContentShowActivity activity;

    public OptimizeMenuListener(ContentShowActivity activity) {
        this.activity = activity;
    }

    public final boolean onMenuItemClick(MenuItem item) {
        SharedPreferences settings = this.activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Adding 1 modulo 2 flips 0 to 1 and 1 to 0, and the new value picks the on or off label
        // below.
        int nooptimize = (settings.getInt("NoOptimize", 0) + 1) % 2;
        editor.putInt("NoOptimize", nooptimize);
        editor.commit();
        item.setTitle(nooptimize == 0 ? this.activity.getString(R.string.optimizationmode_off) : this.activity.getString(R.string.optimizationmode_on));
        // Reset to 1 so the reload starts again from the first page instead of continuing the
        // current one.
        this.activity.pageNumber = 1;
        new Thread(this.activity.loadRunnable).start();
        return false;
    }
}
