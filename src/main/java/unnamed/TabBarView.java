/*
 * Builds the tab bar of a content activity group. After inflating its layout, it reads the tab
 * source from the launching intent and hooks up the group's title bar, back button and menu
 * button. It then creates one TabItemView per entry and adds each to the group's tab container.
 * Tabs come from the MenuGroup extra when present, otherwise from the ModuleItem's actions, and
 * clicking a tab selects its index through the group. All tabs are built and added before
 * selectTab is called for the starting index.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;
import com.valvavex.tshirt.client1572283.R;

public final class TabBarView extends RelativeLayout
{

    final ContentActivityGroup group;
	
    public TabBarView(ContentActivityGroup contentactivitygroup, Context context)
    {
        super(context);
        group = contentactivitygroup;
        inflate(context, R.layout.contenttab, this);
        // A MenuGroup under zidinfo takes priority. When it is absent, the else branch reads
        // moduleItem.actions, so the mitem extra must then be present.
        contentactivitygroup.menuGroup = (MenuGroup)contentactivitygroup.getIntent().getSerializableExtra("zidinfo");
        contentactivitygroup.moduleItem = (ModuleItem)contentactivitygroup.getIntent().getSerializableExtra("mitem");
        contentactivitygroup.container = (LinearLayout)findViewById(R.id.Container);
        contentactivitygroup.titleBar.setOnTouchListener(new TabBarTouchListener(this, contentactivitygroup));
        contentactivitygroup.backButton.setOnClickListener(new TabBackClickListener(this, contentactivitygroup));
        contentactivitygroup.menuButton.setOnClickListener(new TabMenuClickListener(this, contentactivitygroup));
        // Set before the loop so the colour test below marks tab 0 as current.
        contentactivitygroup.currentIndex = 0;
        if(contentactivitygroup.menuGroup != null)
        {
            // The array length equals the item count; for example, three menu items give a
            // tabItems array of length 3 with indices 0 to 2.
            contentactivitygroup.tabItems = new TabItemView[contentactivitygroup.menuGroup.items.size()];
            for(int i = 0; i < contentactivitygroup.menuGroup.items.size(); i++)
            {
                contentactivitygroup.tabItems[i] = new TabItemView(contentactivitygroup, context);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                contentactivitygroup.tabItems[i].setLayoutParams(layoutParams);
                // An empty title is replaced in the ActionItem itself with the channel string, so
                // later readers of that item see the replacement too.
                if(((ActionItem)contentactivitygroup.menuGroup.items.get(i)).title.equals(""))
                    ((ActionItem)contentactivitygroup.menuGroup.items.get(i)).title = getResources().getString(R.string.channel);
                contentactivitygroup.tabItems[i].tabName.setText(((ActionItem)contentactivitygroup.menuGroup.items.get(i)).title);
                // The current tab uses submenuCurrentColor for both its text and selection bar.
                // Other tabs get navitemunpressColor for the bar and submenuOtherColor for the
                // text. With three tabs, only index 0 is highlighted here.
                if(contentactivitygroup.currentIndex == i)
                {
                    contentactivitygroup.tabItems[i].tabName.setTextColor(getResources().getColor(R.color.submenuCurrentColor));
                    contentactivitygroup.tabItems[i].tabSelect.setBackgroundColor(getResources().getColor(R.color.submenuCurrentColor));
                } else
                {
                    contentactivitygroup.tabItems[i].tabSelect.setBackgroundColor(getResources().getColor(R.color.navitemunpressColor));
                    contentactivitygroup.tabItems[i].tabName.setTextColor(getResources().getColor(R.color.submenuOtherColor));
                }
                // Each listener keeps its own i, so clicking a tab selects that tab's position.
                contentactivitygroup.tabItems[i].setOnClickListener(new ZidTabClickListener(this, contentactivitygroup, i));
                contentactivitygroup.tabContainer.addView(contentactivitygroup.tabItems[i]);
            }

        } else
        {
            // Same construction as above, fed by the module's actions and bound through
            // ItemTabClickListener.
            contentactivitygroup.tabItems = new TabItemView[contentactivitygroup.moduleItem.actions.size()];
            for(int j = 0; j < contentactivitygroup.moduleItem.actions.size(); j++)
            {
                contentactivitygroup.tabItems[j] = new TabItemView(contentactivitygroup, context);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                contentactivitygroup.tabItems[j].setLayoutParams(layoutParams);
                if(((ActionItem)contentactivitygroup.moduleItem.actions.get(j)).title.equals(""))
                    ((ActionItem)contentactivitygroup.moduleItem.actions.get(j)).title = getResources().getString(R.string.channel);
                contentactivitygroup.tabItems[j].tabName.setText(((ActionItem)contentactivitygroup.moduleItem.actions.get(j)).title);
                if(contentactivitygroup.currentIndex == j)
                {
                    contentactivitygroup.tabItems[j].tabName.setTextColor(getResources().getColor(R.color.submenuCurrentColor));
                    contentactivitygroup.tabItems[j].tabSelect.setBackgroundColor(getResources().getColor(R.color.submenuCurrentColor));
                } else
                {
                    contentactivitygroup.tabItems[j].tabSelect.setBackgroundColor(getResources().getColor(R.color.navitemunpressColor));
                    contentactivitygroup.tabItems[j].tabName.setTextColor(getResources().getColor(R.color.submenuOtherColor));
                }
                contentactivitygroup.tabItems[j].setOnClickListener(new ItemTabClickListener(this, contentactivitygroup, j));
                contentactivitygroup.tabContainer.addView(contentactivitygroup.tabItems[j]);
            }

        }
        // Called only once every tab exists in tabItems and in the container.
        contentactivitygroup.selectTab(contentactivitygroup.currentIndex);
    }
}
