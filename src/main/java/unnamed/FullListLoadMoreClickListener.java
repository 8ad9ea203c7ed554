/*
 * Load-more click on the see-more row. It closes the menu, tells the activity not to clear its
 * list so the next page is appended, and swaps the title and summary for the loading indicator.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListFullActivity;
import com.valvavex.tshirt.client1572283.R;

final class FullListLoadMoreClickListener
  implements View.OnClickListener
{
  private FullListAdapter adapter;

  FullListLoadMoreClickListener(FullListAdapter adapter)
  {
    this.adapter = adapter;
  }

  public final void onClick(View view)
  {
    CListFullActivity.closeMenu(this.adapter.activity);
    CListFullActivity.setClearList((CListFullActivity)this.adapter.context, false);
    view.findViewById(R.id.title).setVisibility(View.GONE);
    view.findViewById(R.id.summary).setVisibility(View.GONE);
    view.findViewById(R.id.loading).setVisibility(View.VISIBLE);
    ((CListFullActivity)this.adapter.context).currentPage++;
    new Thread(CListFullActivity.getLoadTask((CListFullActivity)this.adapter.context)).start();
  }
}
