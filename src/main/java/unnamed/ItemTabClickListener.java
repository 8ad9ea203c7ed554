/*
 * Switches the content group to the tab at the index captured when this listener was created,
 * reaching the group through the tab bar.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;

final class ItemTabClickListener implements android.view.View.OnClickListener
{

    private TabBarView tabBar;
    private int index;    

    ItemTabClickListener(TabBarView tabBar, ContentActivityGroup group, int index)
    {
        super();
        
        this.tabBar = tabBar;
        this.index = index;
    }

    public final void onClick(View view)
    {
        tabBar.group.selectTab(index);
    }
}
