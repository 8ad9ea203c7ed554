/*
 * Tapping a label dismisses the activity's menu, makes that label's ActionItem the activity's
 * current action item, and reloads the list with the adapter's context.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;

final class ImgTxtLabelClickListener implements View.OnClickListener
{
  private ImgTxtLabelAdapter adapter;
  private ActionItem actionItem;

  ImgTxtLabelClickListener(ImgTxtLabelAdapter adapter, ActionItem label)
  {
    this.adapter = adapter;
    this.actionItem = label;
  }

  public final void onClick(View view)
  {
    CListGridImgTxtActivity.dismissMenu(this.adapter.activity);
    this.adapter.activity.actionItem = this.actionItem;
    CListGridImgTxtActivity.reload(this.adapter.activity, this.adapter.context);
  }
}
