/*
 * Finishes the content activity group when the back button is clicked, closing the whole tabbed
 * screen.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;

final class TabBackClickListener implements android.view.View.OnClickListener
{

    private TabBarView tabBar;
	
    
    TabBackClickListener(TabBarView tabbarview, ContentActivityGroup contentactivitygroup)
    {
        super();
        tabBar = tabbarview;
    }

    public final void onClick(View view)
    {
        tabBar.group.finish();
    }
}
