/*
 * Clicking an entry row starts a fresh load. page goes back to 1, the entry's actionParam is
 * copied into the activity's actionItem, setClearOnLoad gets true and the loading view is shown.
 * The load task then runs on a new thread, and it sees these writes because they come before
 * start().
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListActivity;

final class TopicClickListener
  implements View.OnClickListener
{
  private SimpleListAdapter adpt;
  private ListEntry entry;

  TopicClickListener(SimpleListAdapter adpt, ListEntry entry)
  {
    this.adpt = adpt;
    this.entry = entry;
  }

  public final void onClick(View view)
  {
    CListActivity.hidePopup(this.adpt.activity);
    this.adpt.activity.page = 1;
    this.adpt.activity.actionItem.actionParam = this.entry.actionParam;
    CListActivity.setClearOnLoad(this.adpt.activity,true);
    CListActivity.showLoading(this.adpt.activity);
    new Thread(CListActivity.getLoadTask(this.adpt.activity)).start();
  }
}
