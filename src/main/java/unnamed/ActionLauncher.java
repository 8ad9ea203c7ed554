/*
 * Maps an ActionItem to the screen or system intent that carries it out, and starts it.
 * buildIntent picks the target from dynaId first, then from actionType and, for list and content
 * types, from uiControl. Internal screens get the item and its IDs as extras, while dialer, view
 * and other-app intents get only a flag set. The startAction overloads start whatever buildIntent
 * returns, except that the Activity overload sends type 4 items to an ActionThread, which asks the
 * server for a result and reports back through the shared handler. The remaining helpers show a
 * chooser over several items, load an item from a shared entry ID, and open a text share.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.google.zxing.client.android.CaptureActivity;
import com.valvavex.tshirt.client1572283.ActionActivity;
import com.valvavex.tshirt.client1572283.CListActivity;
import com.valvavex.tshirt.client1572283.CListFullActivity;
import com.valvavex.tshirt.client1572283.CListGalleryActivity;
import com.valvavex.tshirt.client1572283.CListGridActivity;
import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;
import com.valvavex.tshirt.client1572283.CListMapActivity;
import com.valvavex.tshirt.client1572283.CShakeActivity;
import com.valvavex.tshirt.client1572283.CommodityDetailPageActivity;
import com.valvavex.tshirt.client1572283.ContentShowActivity;
import com.valvavex.tshirt.client1572283.ImageViewerActivity;
import com.valvavex.tshirt.client1572283.PaylistActivity;
import com.valvavex.tshirt.client1572283.PersonDetailPageActivity;
import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.WebActivity;
import com.valvavex.tshirt.client1572283.WeiboDetailPageActivity;
import com.valvavex.tshirt.client1572283.modulepage.ModulePageActivity;

import java.util.ArrayList;
import java.util.List;

public final class ActionLauncher {
    /**
     * Runnables from ActionThread are posted here. A no-argument Handler binds to the looper of
     * the thread that first initializes this class, and that thread needs a looper for this to
     * work.
     */
    static Handler handler = new Handler();

    /**
     * Returns null when no target applies: actionType 16, or any type not listed here when dynaId
     * is 0 or less. The param string is appended only to the actionParam of the copy put under
     * "ActionItem"; the separate "ActionParam" extra keeps the value without it.
     */
    public static Intent buildIntent(Context context, ActionItem info, String param) {
        Intent intent = null;
        boolean prepared = false;

        // A positive dynaId takes precedence over every actionType, so such an item always opens
        // ModulePageActivity.
        if (info.dynaId > 0) {
            intent = new Intent(context, ModulePageActivity.class);
            intent.putExtra("DynaID", info.dynaId);
            intent.putExtra("ActionParam", info.actionParam);
            prepared = true;
        } else if (info.actionType == 1) {
            // uiControl picks the list layout. Values 5, 10 without the map, and any unlisted
            // value all open CListActivity with UIControl set, so that screen can tell them apart;
            // 6 opens it with no UIControl extra.
            switch (info.uiControl) {
                case 1:
                    intent = new Intent(context, CListGridActivity.class);
                    break;

                case 2:
                    intent = new Intent(context, CListGalleryActivity.class);
                    break;

                case 3:
                    intent = new Intent(context, CListGridImgTxtActivity.class);
                    break;

                case 4:
                    intent = new Intent(context, CListFullActivity.class);
                    break;

                case 5:
                    intent = new Intent(context, CListActivity.class);
                    intent.putExtra("UIControl", info.uiControl);
                    intent.putExtra("BIGICON", true);
                    break;

                case 6:
                    intent = new Intent(context, CListActivity.class);
                    break;

                case 10:
                    // The map screen is used only when the showMap string resource is exactly "1";
                    // any other value falls back to the plain list.
                    if (context.getString(R.string.showMap).equals("1")) {
                        intent = new Intent(context, CListMapActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ActionItem", info);
                        intent.putExtras(bundle);
                    } else {
                        intent = new Intent(context, CListActivity.class);
                        intent.putExtra("UIControl", info.uiControl);
                    }
                    break;

                case 11:
                case 12:
                case 18:
                case 19:
                    intent = new Intent(context, CShakeActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("ActionItem", info);
                    intent.putExtras(bundle1);
                    break;

                default:
                    intent = new Intent(context, CListActivity.class);
                    intent.putExtra("UIControl", info.uiControl);
                    break;
            }

            prepared = true;
        } else if (info.actionType == 2) {
            switch (info.uiControl) {
                // default is listed together with case 0, so any uiControl other than 2, 3 or 301
                // opens ContentShowActivity.
                default:
                case 0:
                    intent = new Intent(context, ContentShowActivity.class);
                    break;

                case 2:
                    intent = new Intent(context, CommodityDetailPageActivity.class);
                    break;

                case 3:
                    intent = new Intent(context, WeiboDetailPageActivity.class);
                    break;

                case 301:
                    intent = new Intent(context, PersonDetailPageActivity.class);
                    break;
            }

            prepared = true;
        } else if (info.actionType == 3) {
            intent = new Intent(context, ActionActivity.class);
            prepared = true;
        } else if (info.actionType == 15) {
            intent = new Intent(context, PaylistActivity.class);
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("ActionItem", info);
            intent.putExtras(bundle2);
            prepared = true;
        } else if (info.actionType == 16) {
            // no intent for this action type
        } else if (info.actionType == 10) {
            intent = new Intent(context, WebActivity.class);

            // Every "{0}" in sourceId is replaced by the saved login username, or by nothing when
            // none is saved. For example, "page?u={0}" with user "user1" becomes "page?u=user1".
            // The result is written back into info, so it outlives this call and reaches the
            // SourceID extra below.
            if (info.sourceId.indexOf("{0}") >= 0) {
                String loginName = context.getSharedPreferences("login", Context.MODE_PRIVATE).getString("username", "");
                String uri = info.sourceId.replace("{0}", loginName);
                info.sourceId = uri;
            }

            prepared = true;
        } else if (info.actionType == 14) {
            // Removing the "&PackageID=" marker from actionParam leaves the package name; for
            // example, "&PackageID=a.b.c" gives "a.b.c".
            String packageName = info.actionParam.replace("&PackageID=", "");
            Intent mainIntent = new Intent("android.intent.action.MAIN", null);
            mainIntent.addCategory("android.intent.category.LAUNCHER");
            AppHelper.logDebug("CheckNewService", packageName);

            // Scans the launcher activities and keeps the first one whose package matches. With no
            // match, className stays "" and ContentShowActivity is used instead, with the usual
            // extras.
            List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(mainIntent, 0);
            String className = "";

            for (int i = 0; i < apps.size(); i++) {
                AppHelper.logDebug("CheckNewService", apps.get(i).activityInfo.packageName);

                if (apps.get(i).activityInfo.packageName.equals(packageName)) {
                    className = apps.get(i).activityInfo.name;
                    break;
                }
            }

            if (className.equals("")) {
                intent = new Intent(context, ContentShowActivity.class);
                prepared = true;
            } else {
                // A found app is started through its launcher class as an external intent, with no
                // extras.
                intent = new Intent();
                intent.setClassName(packageName, className);
                prepared = false;
            }
        } else if (info.actionType == 11) {
            intent = new Intent(context, ImageViewerActivity.class);
            prepared = true;
        } else if (info.actionType == 100) {
            // sourceId is used as the phone number; ACTION_DIAL opens the dialer with the number
            // filled in and does not place the call.
            Uri number = Uri.parse("tel:" + info.sourceId);
            intent = new Intent("android.intent.action.DIAL", number);
            prepared = false;
        } else if ((info.actionType == 101) || (info.actionType == 102)) {
            // Types 101 and 102 both hand sourceId, parsed as a URI, to whichever app handles
            // viewing it.
            intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(info.sourceId));
            prepared = false;
        } else if (info.actionType == 103) {
            intent = new Intent(context, CaptureActivity.class);
            prepared = true;
        } else {
            intent = null;
        }

        // Only intents for internal screens get these extras. The appended param goes on the item
        // returned by copy() rather than being assigned to info's own field.
        if ((intent != null) && prepared) {
            ActionItem actionItem = info.copy();
            actionItem.actionParam = info.actionParam + param;

            intent.putExtra("ActionItem", actionItem);
            intent.putExtra("ZID", info.zid);
            intent.putExtra("ActionID", info.actionId);
            intent.putExtra("SourceID", info.sourceId);
            intent.putExtra("ActionParam", info.actionParam);

            // The screen is dropped from the back stack once left.
            if (!info.keepHistory) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            }

        } else if (intent != null) {
            // External intents get a fixed flag set here. setFlags replaces all flags, and none of
            // the branches above set any.
            intent.setFlags(10239);
        }

        return intent;
    }

    /**
     * Same as the four-argument form with no extra param and no post fields, so a type 4 item is
     * fetched with a GET request.
     */
    public static int startAction(Activity context, ActionItem info) {
        return startAction(context, info, "", null);
    }

    /**
     * Starts the intent with startActivity, so no result comes back. buildIntent has no case for
     * type 4, so such an item starts nothing here. Always returns 0.
     */
    public static int startAction(Context context, ActionItem info) {
        Intent callIntent = buildIntent(context, info, "");

        if (callIntent != null) {
            context.startActivity(callIntent);
        }

        return 0;
    }

    /**
     * Type 4 items are resolved on the server: a cancelable spinner is shown, and an ActionThread
     * sends the request and dismisses the spinner. Every other type is started for result under
     * request code 60234, the same code ResultDialogRunnable uses. Always returns 0.
     */
    public static int startAction(Activity context, ActionItem info, String param, NameValue[] params) {
        Intent callIntent = null;

        if (info.actionType != 4) {
            callIntent = buildIntent(context, info, param);
        } else if (info.actionType == 4) {
            ProgressDialog pd = new ProgressDialog(context);
            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pd.setMessage(context.getString(R.string.loadingstring1));
            pd.setCancelable(true);
            pd.setCanceledOnTouchOutside(true);
            pd.show();

            ActionThread mainThread = new ActionThread(params, context, info, param, pd);
            mainThread.start();
        }

        if (callIntent != null) {
            context.startActivityForResult(callIntent, 60234);
        }

        return 0;
    }

	/**
	 * chooser must hold ActionItem objects. Their titles fill the list in order and a cancel entry
	 * is added last, so the dialog has one more row than the list. ChooserClickListener maps the
	 * tapped row back to the same index in chooser.
	 */
	public static void showActionChooser(Activity context, ArrayList chooser) {
		CharSequence[] items = new CharSequence[chooser.size() + 1];

		for (int i = 0; i < chooser.size(); i++) {
			items[i] = ((ActionItem)chooser.get(i)).title;
		}

		items[items.length - 1] = context.getString(R.string.cancel);

		// This is the dialog builder that lets the user choose the action to
		// act on this event with.
		AlertDialog.Builder b = new AlertDialog.Builder(context);
		b.setTitle(context.getString(R.string.selectaction));
		b.setItems(items, new ChooserClickListener(items,context,chooser));

		AlertDialog dialog = null;

		try {
		    dialog = b.create();
		    dialog.show();
		} catch (Exception e) {
		    // failures while showing the dialog are ignored
		}
	}

    /**
     * The task shows its spinner as soon as it is constructed, then loads the item for entryId in
     * the background and starts it if one comes back.
     */
    public static void fetchSharedAction(Activity context, long entryId) {
        FetchActionTask task = new FetchActionTask(context);
        task.execute(entryId);
    }

    /**
     * Arguments are passed as url, then text, which is the order ShareTextTask reads them in.
     */
    public static void shareText(Activity context, String text, String url) {
        new ShareTextTask(context).execute(url, text);
    }
}
