package unnamed;

import android.content.DialogInterface;

final class AutoRegisterListener implements android.content.DialogInterface.OnClickListener {
    private LogoutClickListener clickListener;

    AutoRegisterListener(LogoutClickListener logoutclicklistener) {
        clickListener = logoutclicklistener;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
    	AutoRegisterTask autoregister = new AutoRegisterTask(clickListener.userInfoView.activity);
        autoregister.execute();
    }
}
