package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.CListGridActivity;

public final class GridItemDialogListener
  implements DialogInterface.OnClickListener
{
  private ActionData dialogData;
  private CListGridActivity activity;
  private CharSequence[] labels;

  public GridItemDialogListener(CListGridActivity activity, ActionData data, CharSequence[] labels)
  {
    this.activity = activity;
    this.dialogData = data;
    this.labels = labels;
  }

  /**
   * Indexes below the action count start that action. The index just past them loads more while
   * dialogData.noRetry is false. Other indexes start nothing.
   */
  public final void onClick(DialogInterface dialog, int which)
  {
    if (which < this.dialogData.actions.size())
      ActionLauncher.startAction(this.activity, (ActionItem)this.dialogData.actions.get(which));
    else if ((which == this.dialogData.actions.size()) && (!this.dialogData.noRetry))
      new Thread(CListGridActivity.getLoadTask(this.activity)).start();
    else {
      CharSequence[] labels = this.labels;
    }
  }
}
