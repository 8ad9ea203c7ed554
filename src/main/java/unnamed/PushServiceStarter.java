/*
 * Sends the push token to the server when it was never sent or has changed, then starts the push
 * service that the PushType resource names if it is not running. The stored TSID and haveSend
 * values record what was last sent, and any failure resets them so the next run retries.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.zhui.push.TuisongService;

import com.valvavex.tshirt.client1572283.CheckNewService;
import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.main;

public final class PushServiceStarter implements Runnable {
  private Context context;

  public PushServiceStarter(Context context) {
    this.context = context;
  }

  public final void run() {
    try {
      AppHelper.printDebug("mSPUtil.getBoolean(haveSend) = " + main.spUtil.getBoolean("haveSend"));
      AppHelper.printDebug("mSPUtil.getString(TSID) = " + main.spUtil.getString("TSID"));
      AppHelper.printDebug("TSID = " + main.tsid);
      // For example, haveSend true with a stored TSID that differs from main.tsid still triggers a
      // resend.
      if ((!main.spUtil.getBoolean("haveSend")) || (!main.spUtil.getString("TSID").equals(main.tsid))) {
        if (this.context.getString(R.string.PushType).equals("socket")) {
          AppHelper.printDebug("sendToken");
          String token = main.tsid;
          String url = UrlUtil.resolveApiUrl(this.context, "") + "/apns/Bind."
                  + UrlUtil.format + "?TOKEN="
                  + token + UrlUtil.buildRequestQuery(this.context);
          // The flags below are saved only if the request and the ApiResult construction return
          // without throwing.
          new ApiResult(
                  HttpHelper.request(this.context,
                          url,
                          0,
                          false, true));
          main.spUtil.putString("TSID", main.tsid);
          main.spUtil.putBoolean("haveSend", true);
        }
      }
      // The running check matches by class-name string, which must equal CheckNewService's full
      // name.
      if ((this.context.getString(R.string.PushType).equals("http")) && (!main.isServiceRunning(this.context, "com.valvavex.tshirt.client1572283.CheckNewService"))) {
        this.context.startService(new Intent(this.context, CheckNewService.class));
      }
      if ((this.context.getString(R.string.PushType).equals("socket")) && (!main.isServiceRunning(this.context, "cn.zhui.push.TuisongService"))) {
        this.context.startService(new Intent(this.context, TuisongService.class));
      }


    } catch (Exception ex) {
      ex.printStackTrace();
      main.spUtil.putString("TSID", "");
      main.spUtil.putBoolean("haveSend", false);
    }
  }
}
