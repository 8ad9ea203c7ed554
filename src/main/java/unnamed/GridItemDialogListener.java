package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.CListGridActivity;

public final class GridItemDialogListener
  implements DialogInterface.OnClickListener
{
  private ActionData dialogData;
  private CListGridActivity activity;
  private CharSequence[] labels;

  public GridItemDialogListener(CListGridActivity paramGridActivity, ActionData paramActionData, CharSequence[] paramArrayOfCharSequence)
  {
    this.activity = paramGridActivity;
    this.dialogData = paramActionData;
    this.labels = paramArrayOfCharSequence;
  }

  /**
   * Indexes below the action count start that action. The index just past them loads more while
   * dialogData.noRetry is false. Other indexes start nothing.
   */
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    if (paramInt < this.dialogData.actions.size())
      ActionLauncher.startAction(this.activity, (ActionItem)this.dialogData.actions.get(paramInt));
    else if ((paramInt == this.dialogData.actions.size()) && (!this.dialogData.noRetry))
      new Thread(CListGridActivity.getLoadTask(this.activity)).start();
    else {
      CharSequence[] labels = this.labels;
    }
  }
}
