/*
 * Dialog button handler that starts an AutoRegisterTask for the user info screen's activity,
 * reached through the LogoutClickListener that built the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class AutoRegisterListener implements DialogInterface.OnClickListener {
    private LogoutClickListener clickListener;

    AutoRegisterListener(LogoutClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final void onClick(DialogInterface dialog, int which) {
        new AutoRegisterTask(clickListener.userInfoView.activity).execute();
    }
}
