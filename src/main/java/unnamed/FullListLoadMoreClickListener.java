package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListFullActivity;
import com.valvavex.tshirt.client1572283.R;

final class FullListLoadMoreClickListener
  implements View.OnClickListener
{
  private FullListAdapter adapter;

  FullListLoadMoreClickListener(FullListAdapter paramFullListAdapter)
  {
    this.adapter = paramFullListAdapter;
  }

  /**
   * Swaps the title and summary for the loading indicator, then advances page by one and loads
   * that page on a new thread.
   */
  public final void onClick(View paramView)
  {
    CListFullActivity.closeMenu(this.adapter.activity);
    CListFullActivity.setClearList((CListFullActivity)this.adapter.context, false);
    paramView.findViewById(R.id.title).setVisibility(8);
    paramView.findViewById(R.id.summary).setVisibility(8);
    paramView.findViewById(R.id.loading).setVisibility(0);
    ((CListFullActivity)this.adapter.context).currentPage++;
    new Thread(CListFullActivity.getLoadTask((CListFullActivity)this.adapter.context)).start();
  }
}
