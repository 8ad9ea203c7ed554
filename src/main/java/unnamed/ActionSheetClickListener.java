package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.CommodityDetailPageActivity;

/**
 * Handles a choice in the action sheet dialog. An index within the action list launches that
 * action.
 */
public final class ActionSheetClickListener implements DialogInterface.OnClickListener {
    private CommodityDetailPageActivity activity;
    private ActionData actionSheet;
    private CharSequence[] choices;

    public ActionSheetClickListener(CommodityDetailPageActivity paramGoodsActivity, ActionData paramActionSheet, CharSequence[] paramArrayOfCharSequence) {
        this.activity = paramGoodsActivity;
        this.actionSheet = paramActionSheet;
        this.choices = paramArrayOfCharSequence;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        if ((paramInt < this.actionSheet.actions.size())) {
            ActionLauncher.startAction(this.activity, (ActionItem)this.actionSheet.actions.get(paramInt));            
        }
        else if((paramInt == this.actionSheet.actions.size())&&!this.actionSheet.noRetry){ 
            new Thread(CommodityDetailPageActivity.getLoadTask(this.activity)).start();
        }
        else {
            CharSequence[] choices = this.choices;
        }
    }
}
