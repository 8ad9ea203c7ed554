/*
 * Toggles the static BaseActivityGroup menu bar open or closed each time the group's menu button
 * is clicked.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.BaseActivityGroup;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;

final class TabMenuClickListener implements android.view.View.OnClickListener
{

    TabMenuClickListener(TabBarView tabbarview, ContentActivityGroup contentactivitygroup)
    {
    }

    public final void onClick(View view)
    {
        BaseActivityGroup.menuBar.toggle();
    }
}
