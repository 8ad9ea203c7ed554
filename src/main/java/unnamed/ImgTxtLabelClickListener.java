package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;

final class ImgTxtLabelClickListener implements View.OnClickListener
{
  private ImgTxtLabelAdapter adapter;
  private ActionItem actionItem;

  ImgTxtLabelClickListener(ImgTxtLabelAdapter paramLabelAdapter, ActionItem paramLabelItem)
  {
    this.adapter = paramLabelAdapter;
    this.actionItem = paramLabelItem;
  }

  /**
   * Closes the menu, makes this label the activity's current action, then reloads the list with
   * it.
   */
  public final void onClick(View paramView)
  {
    CListGridImgTxtActivity.dismissMenu(this.adapter.activity);
    this.adapter.activity.actionItem = this.actionItem;
    CListGridImgTxtActivity.reload(this.adapter.activity, this.adapter.context);
  }
}
