/*
 * Handles a tap on a payment row by switching on that row's payType. Type 1 starts a PayTask when
 * a required package is installed, and otherwise shows a progress dialog and starts an
 * ApkDownloader thread. Type 2 only shows a short wait toast, and any other type does nothing.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.Toast;

import com.valvavex.tshirt.client1572283.R;

import java.util.List;

final class PayItemClickListener implements View.OnClickListener {
    private PayListAdapter adapter;
    private int position;

    PayItemClickListener(PayListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (((PayItem)adapter.items.get(position)).payType) {
            case 1:
                PaymentChecker checker = new PaymentChecker(adapter.activity);
                // Checks every installed package, comparing names without regard to case; the loop
                // stops at the first match.
                List<PackageInfo> packageInfoList = checker.context.getPackageManager().getInstalledPackages(0);
                boolean installed = false;
                for (int i = 0; i < packageInfoList.size(); ++i) {
                    if (packageInfoList.get(i).packageName.equalsIgnoreCase("com.alipay.android.app")) {
                        installed = true;
                        break;
                    }
                }
                
                if (!installed) {
                	// The download target is one fixed file in the app's cache directory, so every
                	// download writes to the same path.
                	String savePath = checker.context.getCacheDir().getAbsolutePath() + "/temp.apk";
                    // The dialog is kept on the checker and is not cancelable, so the user cannot
                    // close it while the download thread runs.
                    checker.progressDialog = AppHelper.showProgressDialog(
                        checker.context, null, checker.context.getString(R.string.detectsecurity), false);
                    Thread checkThread = new Thread(new ApkDownloader(checker, savePath));
                    checkThread.start();
                }                
                
                
                
                
                
                // Only reached when the package is present; the payment runs through PayTask with
                // the activity's info and the row's payType.
                if(installed)
                {
                	PayTask task = new PayTask(adapter.activity, adapter.activity.info, adapter.context, ((PayItem) adapter.items.get(position)).payType);
                	task.execute();
                }
                
                
                
                
                break;
            case 2:
                Toast tip2 = Toast.makeText(adapter.activity, adapter.activity.getString(R.string.wait), Toast.LENGTH_SHORT);
                tip2.show();
                break;
        }
    }
}
