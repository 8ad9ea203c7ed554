/*
 * Runs the startup sequence and hands every UI step to the activity's handler as a small Runnable.
 * It restores or requests login, stores the background-notification setting and may start a push
 * service, then checks at most once a day for a notice. Next it fetches the content list, reacts
 * to any push extras, and either switches to a web-mode activity or builds the icon grid before
 * posting MainPageLoader. A failure in the content-list block shows LoadErrorDialogTask and any
 * other failure shows StartUpErrorDialogTask; both clear the loading flag first so a retry can set
 * it again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;

import cn.zhui.push.TuisongService;

import com.valvavex.tshirt.client1572283.CheckNewService;
import com.valvavex.tshirt.client1572283.HtmlModeActivity;
import com.valvavex.tshirt.client1572283.PhoneGap;
import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.main;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class StartUpTask implements Runnable {
	
	/**
	 * Package-visible so the posted tasks and their listeners reach the activity through this
	 * field.
	 */
	final main activity;
	
	public StartUpTask( main activity ) {
		this.activity = activity;
	}

	public final void run() {
		try {
			AppHelper.logDebug("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_First");
			main.getHandler(activity).post(new ShowLoadingTextTask(this));
			
			//判断用户是否首次使用该程序
			SharedPreferences prefs = activity.getSharedPreferences("login",0);
			// An empty stored login string marks a user who has neither logged in nor registered
			// on this device.
			String loginStr = prefs.getString("loginstr", "");
			UrlUtil.loginInfo = loginStr;

			// There are four cases. A stored login not yet applied sets the static flag and calls
			// onLogin; no login with an empty AutoReg resource shows the first-run dialog; no
			// login with AutoReg set registers automatically; a stored login already applied only
			// calls onLogin again. For example, a stored "u=1" with loggedIn false takes the first
			// branch, and with loggedIn true the last.
			if(!loginStr.equals("")&&!main.loggedIn){
				//has loggedin
				AppHelper.printDebug("has reg");
				main.loggedIn = true;
				UrlUtil.loginInfo = loginStr;
				main.onLogin(activity);
			} else if (loginStr.equals("") && activity.getString(R.string.AutoReg).equals("")) {
				AppHelper.printDebug("no reg,no reg");
				main.getHandler(activity).post(new FirstRunDialogTask(this));
			} else if (loginStr.equals("") && !activity.getString(R.string.AutoReg).equals("")) {
				AppHelper.printDebug("no reg,auto reg");
				main.getHandler(activity).post(new AutoRegTask(this));
			} else {
				AppHelper.printDebug("has login");
				UrlUtil.loginInfo = loginStr;
				main.onLogin(activity);
			}

			// This flag is written as "bgnotification" on every start, whatever the login state,
			// into the settings' file, where LocalSettingsActivity's switch reads it.
			boolean bgNotification = activity.getString(R.string.BackgroundNotification).equals("1");
			SharedPreferences.Editor editor = activity.getSharedPreferences("com.valvavex.tshirt.client1572283_preferences", 0).edit();
			editor.putBoolean("bgnotification", bgNotification);
			editor.commit();
						
			AppHelper.printDebug("loggedin = "+main.loggedIn);
			// The PushType resource chooses the service: "http" starts CheckNewService and
			// "socket" starts TuisongService, each only if isServiceRunning reports it is not
			// already running.
			if(main.loggedIn && bgNotification){
				AppHelper.printDebug("start service------run");
				if(activity.getString(R.string.PushType).equals("http")){
					if( !main.isServiceRunning(activity, "com.valvavex.tshirt.client1572283.CheckNewService") )
						activity.startService(new Intent(activity, CheckNewService.class));
				}
				
				if(activity.getString(R.string.PushType).equals("socket")){
					if( !main.isServiceRunning(activity, "cn.zhui.push.TuisongService") )
						activity.startService(new Intent(activity, TuisongService.class));
				}
			}
			
			AppHelper.logDebug("ZhuiDebug", "StartUpMonitor:Notify_Start");
			// Dates are formatted as yyyy-MM-dd, so when NotifyLastCheckDate already equals
			// today's string the notice request is skipped for the rest of the day.
			String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
			String last = prefs.getString("NotifyLastCheckDate", "");
			if(!last.equals(today)) {
				String lastId = prefs.getString("NotifyLastID", "");
				// LastID carries the id saved by the notice dialog's positive button, or an empty
				// value if none was saved; PageSize=1 asks for one notice, and only the first item
				// of the reply is used.
				String notifyUrl = UrlUtil.resolveApiUrl(activity, "") + "/utility/Notify." + UrlUtil.format + "?LastID=" + lastId +"&PageSize=1" + UrlUtil.buildRequestQuery(activity);
				NotifyList notifyList = new NotifyList(HttpHelper.request(activity, notifyUrl, 0, true, true));
				if (notifyList.items.size() > 0) {
					String text = ((NotifyItem) notifyList.items.get(0)).message;
					String url = ((NotifyItem) notifyList.items.get(0)).url;
					String notifyId = String.valueOf(((NotifyItem) notifyList.items.get(0)).id);
					// The notice dialog goes through the notify handler, not the main handler, and
					// carries today's date so its positive button can write both the id and the
					// date.
					main.getNotifyHandler(activity).post(new UpdateNoticeTask(this, url, text, notifyId, today));
				}
			}
			// Today's date is saved after the check whether or not a notice came back, so
			// dismissing the dialog still suppresses it until the next day; if the request throws,
			// this write is skipped and the outer catch handles the error.
			SharedPreferences.Editor dateEditor = activity.getSharedPreferences("login", 0).edit();
			dateEditor.putString("NotifyLastCheckDate", today);
			dateEditor.commit();
			
			try {
				AppHelper.logDebug("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_ZIDListStart");
				int picWidth = DensityUtil.getScreenWidth(activity);
				String softSign = main.getSoftSign(activity, UrlUtil.loginInfo);
				// The request carries the screen width as PicWidth, the shared query parameters, a
				// signature derived from the current login string and PageSize=20.
				String zidListUrl = UrlUtil.resolveApiUrl(activity, "") + "/content/ZIDList." + UrlUtil.format + "?ZID=0&TEXTHTML=1&PicWidth=" + picWidth
						+ UrlUtil.buildRequestQuery(activity) + "&softsign=" + softSign + "&AllowDynaPage=1&PageSize=20";
				AppHelper.printDebug("url = " + zidListUrl);
				// The parsed list is stored on the activity; LocationHandler checks this field for
				// null to decide whether a load is still needed.
				activity.zidList = new ZidList(HttpHelper.request(activity, zidListUrl, 0, true, false));
				
				// Any extras on the launching intent are treated as a push message, and missing
				// keys come back as 0 or null from the Bundle getters.
				Bundle extras = activity.getIntent().getExtras();
				if(extras!=null){ // 有push消息打开,点击追新标记
					//进行分类内追新
					PushNewContent pushMessage = new PushNewContent();
					pushMessage.scid = extras.getInt("SCID");
					pushMessage.softId = extras.getInt("SoftID");
					pushMessage.newLastId = extras.getLong("NewLastID");
					pushMessage.newContent = extras.getString("NewContent");
					pushMessage.zhuiType = extras.getInt("ZhuiType");
					pushMessage.zhuiId = extras.getInt("ZhuiID");
					AppHelper.logDebug("TuisongService", "tuisong = "+pushMessage);
					AppHelper.logDebug("TuisongService", "getTuisongMSG");
					// zhuiType 1 fetches one action item by zhuiId and opens it if found; 2
					// fetches a menu group and opens it only if it has items; any other value
					// opens nothing.
					if(pushMessage.zhuiType == 1) {
						ActionResult result = AppHelper.fetchActionItem(activity, true, pushMessage.zhuiId);
						ActionItem item = result.item;
						if (item!=null) {
							main.getHandler(activity).post(new OpenContentTask(this, item));
						}
					} else if(pushMessage.zhuiType == 2){// 多个追新
						MenuGroup zidinfo = AppHelper.fetchZidItems(activity, pushMessage.zhuiId, true, false);
						if(zidinfo != null && zidinfo.items != null && zidinfo.items.size()>0) {
							main.getHandler(activity).post(new OpenZidListTask(this, zidinfo));
						}
					}
				}
				
				// 1: HtmlModeActivity, 2: PhoneGap
				if ( activity.zidList.webModeInfo != null ) {
					// Modes 1 and 2 start their activity with FLAG_ACTIVITY_CLEAR_TOP and return
					// at once, skipping the icon grid and MainPageLoader; any other mode falls
					// through to the normal page.
					switch ( activity.zidList.webModeInfo.mode ) {
					case 1:
						Intent intent = new Intent(activity, HtmlModeActivity.class);
						intent.putExtra("WebModeInfo", activity.zidList.webModeInfo);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						activity.startActivity(intent);
						return;
					case 2:
						Intent phoneGapIntent = new Intent(activity, PhoneGap.class);
						phoneGapIntent.putExtra("WebModeInfo", activity.zidList.webModeInfo);
						// The page name from webModeInfo is appended to the path of the www folder
						// in the app's assets.
						phoneGapIntent.putExtra("url", "file:///android_asset/www/"+activity.zidList.webModeInfo.page);
						phoneGapIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						activity.startActivity(phoneGapIntent);
						return;
					}
				}

				AppHelper.logDebug("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_ZIDListEnd");
			} catch (Exception e) {
				main.setLoading(activity, false);
				e.printStackTrace();
				main.getHandler(activity).post(new LoadErrorDialogTask(this, e));
				return;
			}

			// The list items are also published statically through UrlUtil.itemList.
			UrlUtil.itemList = activity.zidList.items;

			activity.applyPageSettings(activity.zidList);

			// 载入新的ICON
			final int itemCount = activity.zidList.items.size();
			// Icons are built only for the standard grid; a list with custom content text or a
			// custom layout skips this loop and leaves iconItems untouched. Each item gets its map
			// added before it is filled, so iconItems keeps the list's order and size.
			if (activity.zidList.customContent.equals("") && activity.zidList.customLayout == null) {
				activity.iconItems.clear();
	            
	        	DisplayMetrics displaymetrics = new DisplayMetrics();
	            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
	            AppHelper.logDebug("ZhuiDebug", "displaymetrics.density:"+displaymetrics.density);
	            for(int i=0;i<itemCount;i++){
	            	HashMap<String, Object> map = new HashMap<String, Object>();
	            	activity.iconItems.add(map);
	            	
					String iname = ((MenuGroup) activity.zidList.items.get(i)).name;//获取每个图标的名字
	            	String comment = ((MenuGroup) activity.zidList.items.get(i)).comment;//获取每个图标的说明
					
					// A drawable shipped with the app named icon<id>_64x64 is used first; a result
					// of 0 sends the item to the cache-or-download path.
					int drawable_id = DensityUtil.getDrawableId(activity, "icon" + ((MenuGroup) activity.zidList.items.get(i)).id + "_64x64");
	            	if(drawable_id == 0) {
						String imgurl_tmp = ((MenuGroup) activity.zidList.items.get(i)).iconUrl;
						String imgurl;
					    // The icon URL holds a {0} size placeholder. Density 0.75 gives 48x48, 1
					    // gives 64x64, 1.5 gives 96x96 and 2 gives 128x128; because the
					    // comparisons are exact, any other density, e.g. 3, keeps the 64x64
					    // default.
					    imgurl = imgurl_tmp.replace("{0}", "64x64");
					    if(displaymetrics.density == 0.75) {
					    	imgurl = imgurl_tmp.replace("{0}", "48x48");
					    } else if(displaymetrics.density == 1) {
					    	imgurl = imgurl_tmp.replace("{0}", "64x64");
					    } else if(displaymetrics.density == 1.5) {
					    	imgurl = imgurl_tmp.replace("{0}", "96x96");
					    } else if(displaymetrics.density == 2) {
					    	imgurl = imgurl_tmp.replace("{0}", "128x128");
					    }
					    
						// The cache file name joins a fixed prefix, the item's icon cache id and a
						// hash of the sized URL, so a new cache id or a different size gives a
						// different file name.
						String urlname = "ZHUI_ICONCACHE_" + ((MenuGroup) activity.zidList.items.get(i)).iconCacheId + "_" + DensityUtil.hash(imgurl) + ".png";
						final File icon_file = activity.getFileStreamPath(urlname);
						if(icon_file.exists()) {
							// 读取缓存的图标文件
							AppHelper.logDebug("ZhuiDebug", "StartUpMonitor:Icon_1_"+i);
							map.put("ItemImage", BitmapFactory.decodeFile(activity.getFileStreamPath(urlname).getAbsolutePath()));
							map.put("ItemText", iname);
			            	map.put("ItemComment", comment);
			            	AppHelper.logDebug("ZhuiDebug", "StartUpMonitor:Icon_2_"+i);
						} else {
							// The launch text shows the icon's name before the download blocks
							// this thread.
							main.getHandler(activity).post(new ShowIconLoadingTextTask(this, iname));
					    	
					    	Bitmap icon = HttpHelper.loadBitmap(activity, imgurl);
			            	map.put("ItemImage", icon);
			            	map.put("ItemText", iname);
			            	map.put("ItemComment", comment);
							
			                // The downloaded bitmap is saved as PNG in private app storage under
			                // the cache name, so the next start reads it from disk; PNG is
			                // lossless, so the quality value of 90 has no effect.
			                FileOutputStream iconOut = activity.openFileOutput(urlname, Context.MODE_PRIVATE);
			                icon.compress(Bitmap.CompressFormat.PNG, 90, iconOut);
			                iconOut.close();
			                
						}
	            	} else {
	            		map.put("ItemImage", BitmapFactory.decodeResource(activity.getResources(), drawable_id));
	            		map.put("ItemText", iname);
		            	map.put("ItemComment", comment);
	            	}
	            }
			}
	        
			AppHelper.logDebug("ZhuiDebug", "StartUpMonitor:Notify_End");
			
        	AppHelper.logDebug("ZhuiDebug", "StartUpMonitor:ContentLoad_Start");
			
			//最后显示内容
			main.getHandler(activity).post(new MainPageLoader(this));
		} catch (Exception e) {
			// Any other failure, such as the notice request, an icon download or a cache-file
			// write, clears the loading flag and shows the startup error dialog.
			e.printStackTrace();
			main.setLoading(activity, false);
			main.getHandler(activity).post(new StartUpErrorDialogTask(this, e));
			return;
		}
    	AppHelper.logDebug("ZhuiDebug", "StartUpMonitor:ContentLoad_End");
	}
}
