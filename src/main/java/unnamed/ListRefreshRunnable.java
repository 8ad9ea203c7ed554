/*
 * Reapplies the loaded page's menu items and HTML title to the screen. With innerMode off it uses
 * the activity's own menuBar and titleText, and with innerMode on it uses the static ones on
 * ContentActivityGroup. When pageData is null, run does nothing.
 */
package unnamed;

import android.text.Html;

import com.valvavex.tshirt.client1572283.CListGridActivity;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;

public final class ListRefreshRunnable
  implements Runnable
{
  private CListGridActivity activity;

  public ListRefreshRunnable(CListGridActivity activity)
  {
    this.activity = activity;
  }

  public final void run()
  {
    if (this.activity.pageData != null) {
      if (!this.activity.innerMode)
      {
        this.activity.menuBar.setlistAdapter(this.activity, this.activity.pageData.menuItems);
        this.activity.titleText.setText(Html.fromHtml(this.activity.pageData.title));
      }
      else
      {
        ContentActivityGroup.menuBar.setlistAdapter(this.activity, this.activity.pageData.menuItems);
        ContentActivityGroup.titleText.setText(Html.fromHtml(this.activity.pageData.title));
      }
    }
  }
}
