/*
 * Builds the API base URL and the common query string that requests append. The static state is
 * shared by all callers. loginInfo caches the login string and is refilled from the "login"
 * preferences when it is empty. latLon holds the location. Reading the network type also sets
 * HttpHelper.ip as a side effect.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import com.valvavex.tshirt.client1572283.R;

import java.util.ArrayList;

public final class UrlUtil {
    // Location
    public static String latLon;
    // Usr Info
    public static String loginInfo = "";
    public static ArrayList itemList;

    /**
     * Response format suffix placed into request paths, as in UserRegAuto.json.
     */
    public static String format = "json";

    /**
     * Sent as the gzip query parameter.
     */
    private static int gzipFlag = 1;

    /**
     * Returns apiUrl unchanged when it is non-empty. Otherwise it returns the ApiURL string
     * resource, or a built-in default host if that resource is also empty. apiUrl must not be
     * null.
     */
    public static String resolveApiUrl(Context context, String apiUrl) {

        if (apiUrl.equals("")) {
            apiUrl = context.getString(R.string.ApiURL);
            if (apiUrl.equals("")) {
                apiUrl = "http://api.appservice.example";
            }
        }
        return apiUrl;
    }

    public static String buildRequestQuery(Context context) {
        String query = "";
        String SoftID = context.getString(R.string.SoftID);
        String CorpID = context.getString(R.string.CorpID);
        String BZID = context.getString(R.string.BZID);
        String MID = context.getString(R.string.MID);
        String SoftVersion = context.getString(R.string.softversion);
        String UID = context.getString(R.string.UID);
        String SCID = context.getString(R.string.SCID);
        String PlusStr = context.getString(R.string.PlusStr);
        String SoftBuild = context.getString(R.string.softbuild);
        String HL = context.getString(R.string.HL);

        // Loads the saved login string only when the cached value is empty. After AutoRegisterTask
        // sets loginInfo, no preferences read happens.
        if (loginInfo.equals("")) {
            SharedPreferences prefs = context.getSharedPreferences("login", 0);
            loginInfo = prefs.getString("loginstr", "");
        }

        // Values are concatenated without URL encoding. Until latLon is assigned, the parameter
        // reads LatLon=null.
        query = "&ability=11111111111" + "&gzip=" + gzipFlag + "&Version=" + "2.1" + "&SoftVersion=" + SoftVersion + "&MID=" + MID + "&UID=" + UID + "&SoftBuild=" + SoftBuild + "&SoftID=" + SoftID + "&EncryptUserInfo=" + loginInfo + PlusStr + getDeviceParams(context) + "&CType=1,2,3,4,10,101,201,202,1101,1102,1108,1109" + "&HL=" + HL + "&LatLon=" + latLon;

        // Only one organisation id is sent, in priority order CorpID, then BZID, then SCID. For
        // example, an empty CorpID with BZID set gives &BZID=<value>.
        if (!CorpID.equals(""))
            query += "&corpid=" + CorpID;
        else if (!BZID.equals(""))
            query += "&BZID=" + BZID;
        else if (!SCID.equals(""))
            query += "&SCID=" + SCID;

        return query;
    }

    /**
     * Returns &imsi=... and &imei=... for whichever ids are non-null. If reading them throws, for
     * example because a permission is missing, it returns an empty string.
     */
    private static String getDeviceParams(Context context) {
        String params = "";
        try {
            TelephonyManager tm = ((TelephonyManager) context.getSystemService("phone"));
            String imei = tm.getDeviceId();
            String imsi = tm.getSubscriberId();

            if (imsi != null)
                params += "&imsi=" + imsi;
            if (imei != null)
                params += "&imei=" + imei;
            // Also chooses HttpHelper.ip by network type: UMTS, GPRS and EDGE share one address,
            // and every other type gets another. Errors here are ignored, so the ids already
            // collected are still returned.
            try {
                int networkType = tm.getNetworkType();
                if (networkType == TelephonyManager.NETWORK_TYPE_UMTS)
                    HttpHelper.ip = "10.0.0.172";
                else if (networkType == TelephonyManager.NETWORK_TYPE_GPRS)
                    HttpHelper.ip = "10.0.0.172";
                else if (networkType == TelephonyManager.NETWORK_TYPE_EDGE)
                    HttpHelper.ip = "10.0.0.172";
                else
                    HttpHelper.ip = "10.0.0.200";
            } catch (Exception e) {
            }
        } catch (Exception e) {
            return "";
        }
        return params;
    }
}
