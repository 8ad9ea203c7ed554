/*
 * Hides the menu bar on tap, then brings the main activity back to the front.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.valvavex.tshirt.client1572283.main;

final class BaseMenuBarHomeClickListener implements View.OnClickListener {
    private BaseMenuBarAdapter adapter;
    
    BaseMenuBarHomeClickListener(BaseMenuBarAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public final void onClick(View v) {
        this.adapter.menuBar.hide();
        Intent intent = new Intent(this.adapter.activity, main.class);
        // setFlags replaces any earlier flags, so it must come before addFlags; with SINGLE_TOP,
        // an existing main instance is reused and the activities above it are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.adapter.activity.startActivity(intent);
    }
}
