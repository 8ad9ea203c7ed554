/*
 * Gathers the app's shared helpers: it builds server request URLs from an action item or id plus
 * UrlUtil's shared query and wraps HttpHelper's response in a result object. It routes link
 * strings to viewers, dialogs, background tasks or a returned UrlActionInfo, and forwards activity
 * lifecycle and session-end events to the analytics classes after a one-time setup in
 * initAnalytics. Its logging helpers output only when the debugLog string resource is "1". An
 * instance carries one message record of id, type, payload and timestamp, built either from values
 * or by reading the id from a stream.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.valvavex.tshirt.client1572283.ImageViewerActivity;
import com.valvavex.tshirt.client1572283.MediaPlayerActivity;
import com.valvavex.tshirt.client1572283.MyApplication;
import com.valvavex.tshirt.client1572283.R;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLDecoder;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppHelper 
{
	/**
	 * Message id; the stream constructor fills it with an 8-byte big-endian long, and the other
	 * constructor widens a short into it.
	 */
	public long messageId;	 
	public short messageType;
	public byte[] payload;
	/**
	 * Creation time in whole seconds since the epoch, truncated to int.
	 */
	public int timestamp;
	public int pageIndex;
	
	
	/**
	 * Requests the item list for one ZID; the push flag becomes IsPush=1 or 0, and HttpHelper gets
	 * a zero timeout with true and false as its last two arguments.
	 */
	public static MenuGroup fetchZidItems(Context paramContext, int paramInt, boolean paramBoolean1, boolean paramBoolean2)
	  throws IOException, ChainedException
	{
	  String str = UrlUtil.resolveApiUrl(paramContext, "") + "/content/ZIDItems." + UrlUtil.format + "?ZID=" + paramInt + "&IsPush=" + (paramBoolean1 ? 1 : 0) + UrlUtil.buildRequestQuery(paramContext);
	  return new MenuGroup(HttpHelper.request(paramContext, str, 0, true, false));
	}	
	public static void printDebug(String message)
	  {
	    // Goes to standard output rather than the Android log, and only when the debugLog resource
	    // is exactly "1".
	    if (MyApplication.instance.getString(R.string.debugLog).equals("1"))
	      System.out.println(message);
	  }

	 /**
	  * Checks a Base64 SHA1-with-RSA signature, given as the second argument, over the UTF-8 bytes
	  * of the first argument, using an X.509-encoded RSA public key given in Base64 as the third.
	  * Any failure, such as bad Base64, a malformed key or an unavailable algorithm, is printed
	  * and yields false instead of throwing.
	  */
	 public static boolean verifySignature(String paramString1, String paramString2, String paramString3)
	  {
	    boolean bool = false;
	    try
	    {
	      KeyFactory localKeyFactory = KeyFactory.getInstance("RSA");
	      PublicKey localPublicKey = localKeyFactory.generatePublic(new X509EncodedKeySpec(Base64.decode(paramString3, Base64.DEFAULT)));
	      Signature localSignature = Signature.getInstance("SHA1WithRSA");
	      localSignature.initVerify(localPublicKey);
	      localSignature.update(paramString1.getBytes("utf-8"));
	      bool = localSignature.verify(Base64.decode(paramString2, Base64.DEFAULT));
	    }
	    catch (Exception localException)
	    {
	      localException.printStackTrace();
	      bool = false;
	    }
	    return bool;
	  }	 
	
	  /**
	   * Fills from the last index back, keeping the low 8 bits and then shifting right by 8, so
	   * the result is big-endian: 258 (0x0102) gives 0,0,0,0,0,0,1,2, and negative values come out
	   * as their two's-complement bytes.
	   */
	  public static byte[] longToBytes(long paramLong)
	  {
	    byte[] arrayOfByte = new byte[8];
	    for (int i = -1 + arrayOfByte.length; i >= 0; i--)
	    {
	      arrayOfByte[i] = new Long(paramLong & 0xFF).byteValue();
	      paramLong >>= 8;
	    }
	    return arrayOfByte;
	  }	 
	  /**
	   * Stamps the message with the current time in seconds; the short id widens to the long
	   * field.
	   */
	  public AppHelper(short messageId, short messageType, byte[] payload)
	  {
	    this.messageType = messageType;
	    this.messageId = messageId;
	    this.payload = payload;
	    this.timestamp = ((int)(Calendar.getInstance().getTimeInMillis() / 1000L));
	  }
	  /**
	   * Reads only the 8-byte id; type, payload and timestamp keep their defaults of 0 or null. If
	   * the read fails, the trace is printed and messageId stays 0.
	   */
	  public AppHelper(DataInputStream in)
	  {
	    try
	    {
	      this.messageId = in.readLong();
	      logDebug("TuisongService", "messageID = " + this.messageId);
	      Calendar.getInstance().getTimeInMillis();
	      return;
	    }
	    catch (IOException localIOException)
	    {
	      localIOException.printStackTrace();
	    }
	  }	 
	
	/**
	 * The log helpers return Log's result when debugLog is "1" and 0 when logging is switched off.
	 */
	public static int logDebug(String tag, String message)
	  {
	    if (MyApplication.instance.getString(R.string.debugLog).equals("1"))
	      return Log.d(tag, message);
	    return 0;
	  }

	  public static int logError(String tag, String message)
	  {
	    if (MyApplication.instance.getString(R.string.debugLog).equals("1"))
	      return Log.e(tag, message);
	    return 0;
	  }    
	  public static int logInfo(String tag, String message)
	  {
	    if (MyApplication.instance.getString(R.string.debugLog).equals("1"))
	      return Log.i(tag, message);
	    return 0;
	  }
	  // Picks the button icon from the action type and the words in its label
	  public static int getActionIcon(Context context, int uiControl, int actionType, String title)
	  {
	    // Checks run in order and the first match wins. Types 401 and 800 return without reading
	    // the title, so a null title works only for them. reply2all is tested before reply and
	    // share2wb before share, so a label containing both texts gets the earlier check's icon.
	    if (actionType == 401)
	      return R.drawable.button_icon_dz;
	    if ((uiControl == 5) && (actionType == 1) && (title.indexOf(context.getString(R.string.annex)) != -1))
	      return R.drawable.button_icon_attach;
	    if ((actionType == 500) && (title.indexOf(context.getString(R.string.share2wb)) != -1))
	      return R.drawable.button_icon_twitter;
	    if ((actionType == 500) && (title.indexOf(context.getString(R.string.share)) != -1))
	      return R.drawable.button_icon_fenxiang;
	    if (actionType == 800)
	      return R.drawable.button_icon_fav;
	    if ((actionType == 500) && (title.indexOf(context.getString(R.string.reply2all)) != -1))
	      return R.drawable.button_icon_replyall;
	    if ((actionType == 500) && (title.indexOf(context.getString(R.string.reply)) != -1))
	      return R.drawable.button_icon_reply;
	    if ((actionType == 500) && (title.indexOf(context.getString(R.string.forwarding)) != -1))
	      return R.drawable.button_icon_fw;
	    // From here the title is matched for any action type, so these labels take priority over
	    // the generic type-500 icon at the end.
	    if ((title.indexOf(context.getString(R.string.buy)) != -1) || (title.indexOf(context.getString(R.string.offered)) != -1))
	      return R.drawable.button_icon_buy;
	    if (title.indexOf(context.getString(R.string.evaluate)) != -1)
	      return R.drawable.button_icon_pingjia;
	    if (title.indexOf(context.getString(R.string.wang)) != -1)
	      return R.drawable.button_icon_wangwang;
	    if (title.indexOf(context.getString(R.string.shop)) != -1)
	      return R.drawable.button_icon_view;
	    if (actionType == 500)
	      return R.drawable.button_icon_write;
	    // 0 means no icon matched.
	    return 0;
	  }	  
	  /**
	   * Routes the image through the ImageShow handler on the host resolved from the ImgURL
	   * resource, capped at the given width. imageUrl is inserted without URL encoding, so any &
	   * or = in it must already be encoded.
	   */
	  public static String buildImageUrl(Context context, String imageUrl, int width)
	  {
	    String base = UrlUtil.resolveApiUrl(context, context.getString(R.string.ImgURL));
	    return base + "/utility/ImageShow.ashx?LimitWidth=" + width + "&U=" + imageUrl + UrlUtil.buildRequestQuery(context);
	  }	  		
	/**
	 * Splits dotted text into at most 4 parts and narrows each through short to a byte, so "192"
	 * becomes -64, and "10.1" leaves the last two bytes 0. A non-numeric part throws
	 * NumberFormatException, as does a fourth part that still holds dots, such as "4.5" from
	 * "1.2.3.4.5".
	 */
	public static byte[] parseIpBytes( String ipString)
	  {
	    String[] arrayOfString = ipString.split("\\.", 4);
	    byte[] arrayOfByte = new byte[4];
	    int i = arrayOfString.length;
	    int j = 0;
	    int k = 0;
	    while (j < i)
	    {
	      arrayOfByte[k] = ((byte)Short.parseShort(arrayOfString[j]));
	      j++;
	      k++;
	    }
	    return arrayOfByte;
	  }
	  public static String joinIpAddress( int[] paramArrayOfInt)
	  {
	    String str = "";
	    for (int i = 0; i < paramArrayOfInt.length; i++)
	      if (i < -1 + paramArrayOfInt.length)
	        str = str + paramArrayOfInt[i] + ".";
	      else
	        str = str + paramArrayOfInt[i];
	    return str;
	  }
	 /**
	  * URLs containing "img.example" are URL-decoded and returned directly; any other URL is
	  * wrapped in the ImageShow handler with both width and height limits plus the shared query.
	  */
	 public static String buildResizedImageUrl(Context context, String url, int width, int height)
	  {
	    return url.indexOf("img.example") < 0 ? UrlUtil.resolveApiUrl(context, context.getString(R.string.ImgURL)) + "/utility/ImageShow.ashx?LimitWidth=" + width + "&LimitHeight=" + height + "&U=" + url + UrlUtil.buildRequestQuery(context) : url.indexOf("img.example") >= 0 ? URLDecoder.decode(url) : "";
	  }	  
	    /**
	     * Shown at once and not cancelable with the back key, so the caller must keep the returned
	     * dialog and dismiss it; the cancel listener runs only if cancel() is called in code.
	     */
	    public static ProgressDialog showProgressDialog(Context context, CharSequence title, CharSequence message, boolean indeterminate)
	    {
	      ProgressDialog progressDialog = new ProgressDialog(context);
	      progressDialog.setTitle(title);
	      progressDialog.setMessage(message);
	      progressDialog.setIndeterminate(indeterminate);
	      progressDialog.setCancelable(false);
	      progressDialog.setOnCancelListener(new DialogCancelListener());
	      progressDialog.show();
	      return progressDialog;
	    }		  
  /**
   * The confirm button has no listener, so a click only dismisses the dialog; nothing is returned
   * for closing it in code.
   */
  public static void showAlertDialog(final Activity activity, final String text, final String info, final int icon)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setIcon(icon);
    builder.setTitle(text);
    builder.setMessage(info);
    builder.setPositiveButton(R.string.ensure, null);
    builder.show();
  }   
    
    
    public static UrlActionInfo handleUrl(final Activity activity, String url)
    {
	//SPLIT PARAMS BY :
	    String[] UrlParams;
	    String paramValue;
	    String urlName;
	    UrlActionInfo localUrlActionInfo;
    	   localUrlActionInfo = new UrlActionInfo();    	
        // Uses indexOf > 0, so an extension at position 0 does not count, and any '?' sends the
        // URL down the prefix route instead.
        if ((url.indexOf("?") < 0) && ((url.indexOf(".jpg") > 0) || (url.indexOf(".jpeg") > 0) || (url.indexOf(".bmp") > 0) || (url.indexOf(".png") > 0) || (url.indexOf(".gif") > 0)))
        {
	            final Intent localIntent = new Intent(activity, ImageViewerActivity.class);
	            localIntent.putExtra("SourceID",url);		
		    	activity.startActivity(localIntent);
	                    
        }
        else
         {
          logDebug("AppDebug", "shouldOverrideUrlLoading:" + url);
          // Only the rtsp check ignores case; the prefix names below must match exactly.
          String lowerUrl = url.toLowerCase();
          if (lowerUrl.startsWith("rtsp://"))
          {
        	  Uri mUri = Uri.parse(url);
        	  Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
        	  activity.startActivity(mIntent);
        	  localUrlActionInfo.flag = false;
          }
          else
          {
            // split drops trailing empty strings, so "nav:" gives one element and falls to the
            // handled branch rather than producing an empty value.
            UrlParams = url.split(":");
            if (UrlParams.length >= 2)
            {
              urlName = UrlParams[0];
              // Cut from the whole string rather than taken from the split parts, so colons inside
              // the value survive, as in the "//" of an http value.
              paramValue = url.substring(1 + urlName.length());
              if (urlName.equals("link"))
              {
                localUrlActionInfo.name = paramValue;
                localUrlActionInfo.value ="";
                localUrlActionInfo.flag = true;
              }
              else if (urlName.equals("down"))
              {
            	  // The download starts only if the user confirms the warning; the listener gets
            	  // the raw, undecoded value.
            	  new AlertDialog.Builder(activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(R.string.warnstring3)
            	  .setPositiveButton(R.string.ensure, new DownloadClickListener(paramValue, activity))
            	  .setNegativeButton(R.string.cancel, new NoOpClickListener()).show();
            	  localUrlActionInfo.flag = false;
              }
              else if (urlName.equals("img"))
              {
            	  new AlertDialog.Builder(activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(R.string.warnstring9)
            	  .setPositiveButton(R.string.ensure, new ImageLinkOpenListener(activity, paramValue))
            	  .setNegativeButton(R.string.cancel, new NoOpClickListener()).show();
            	  localUrlActionInfo.flag = false; 
              }
              else if (urlName.equals("playaudio"))
              {
            	  Uri mUri = Uri.parse(paramValue);
            	  Intent mIntent = new Intent(Intent.ACTION_VIEW,mUri);
            	  activity.startActivity(mIntent);
            	  localUrlActionInfo.flag = false;           	 
              }
              else if (urlName.equals("video"))
              {
		            Uri mUri = Uri.parse(paramValue);
		            // Create the intent to launch the video activity
		        	Intent localIntent = new Intent(activity, MediaPlayerActivity.class);
		            localIntent.putExtra("url", mUri);
		            if (paramValue.startsWith("http://"))
		        	         localIntent.setDataAndType(mUri, "video/*");		            
		        	activity.startActivity(localIntent);	
		        	localUrlActionInfo.flag = false;        	  
              }
              else if (urlName.equals("nav"))
              {
                localUrlActionInfo.value = paramValue;
                localUrlActionInfo.flag = true;
              }
              else if (urlName.equals("action"))
              {
                // action and actiongroup differ only in the type they record; neither starts
                // anything here.
                localUrlActionInfo.actionId = paramValue;
                localUrlActionInfo.flag = false;
                localUrlActionInfo.type = UrlActionType.ACTION;
              }
              else if (urlName.equals("actiongroup"))
              {
                localUrlActionInfo.actionId = paramValue;
                localUrlActionInfo.flag = false;
                localUrlActionInfo.type = UrlActionType.ACTIONGROUP;
              }
              else if (urlName.equals("actionitem"))
              {
                try
                {
                  // A numeric value is an item id, loaded in the background by LoadItemTask.
                  // Anything else is treated as URL-encoded item data and launched directly, and
                  // if that data cannot be built or launched, the decoded text is shown as a long
                  // toast.
                  int i2 = Integer.parseInt(paramValue);
                  new LoadItemTask(activity, i2).execute();
                }
                catch (Exception localException)
                {
                  String str3 = URLDecoder.decode(paramValue);
                  try
                  {
                    ActionLauncher.startAction(activity, new ActionItem(new ActionItemData(str3)));
                  }
                  catch (Exception localException2)
                  {
                    Toast.makeText(activity, str3, Toast.LENGTH_LONG).show();
                  }
                }
                localUrlActionInfo.type = UrlActionType.ACTIONITEM;
                localUrlActionInfo.flag = false;
                return localUrlActionInfo;
              }
              else if (urlName.equals("actionitems"))
              {
                // The raw value and false are passed as LoadZidListTask's two parameters.
                new LoadZidListTask(activity).execute(new Object[] { paramValue, Boolean.valueOf(false) });
                localUrlActionInfo.type = UrlActionType.ACTIONITEMS;
                localUrlActionInfo.flag = false;
              }
              else if (urlName.equals("innerurl"))
              {
                // Launches the value as the source of a new item with action type 10 and action id
                // 0; none of the returned info's fields are set on this path.
                ActionItem localActionItem = new ActionItem();
                localActionItem.actionType = 10;
                localActionItem.actionId = 0;
                localActionItem.sourceId = paramValue;
                ActionLauncher.startAction(activity, localActionItem);              
              } else
              {
                 localUrlActionInfo.handled = true;   
                 }
            } 
            else
            {
               localUrlActionInfo.handled = true;
               }
          }
        }
	        return localUrlActionInfo ;           
     }      
    
    
	/**
	 * Requests one page of an item's list. The host comes from the item's apiHost, and actionParam
	 * is appended directly after the ZID value, so it must start with its own &. The item's
	 * timeout is passed through, and the next argument is true only when that timeout is 0 or
	 * more.
	 */
	public static ActionListResult fetchActionPage(Context paramContext, ActionItem paramActionItem, int paramInt, boolean paramBoolean)
	  throws IOException, ChainedException
	{
	  String str1 = UrlUtil.resolveApiUrl(paramContext, paramActionItem.apiHost);
	  String str2 = str1 + "/content/List." + UrlUtil.format + "?ActionID=" + paramActionItem.actionId + "&SourceID=" + paramActionItem.sourceId + "&ZID=" + paramActionItem.zid + paramActionItem.actionParam + "&TEXTHTML=1&CurrentPage=" + paramInt + "&UIControl=" + paramActionItem.uiControl + UrlUtil.buildRequestQuery(paramContext);
	  return new ActionListResult(HttpHelper.request(paramContext, str2, paramActionItem.timeout, paramActionItem.timeout >= 0, false));
	}
	/**
	 * Fetches one action item by id, with the same zero timeout and flags as fetchZidItems.
	 */
	public static ActionResult fetchActionItem(Context context, boolean isPush, int id)
			  throws IOException, ChainedException
			{
			  String url = UrlUtil.resolveApiUrl(context, "") + "/content/ZActionitem." + UrlUtil.format + "?IsPush=" + (isPush ? 1 : 0) + "&ID=" + id + UrlUtil.buildRequestQuery(context);
			  return new ActionResult(HttpHelper.request(context, url, 0, true, false));
			}	  
	  /**
	   * Same request as fetchActionPage, but it also sends PicWidth and passes the last argument
	   * through to HttpHelper.
	   */
	  public static ActionListResult fetchActionList(Context paramContext, ActionItem paramActionItem, int paramInt1, int paramInt2, boolean paramBoolean)
			    throws IOException, ChainedException
			  {
			    String localObject = UrlUtil.resolveApiUrl(paramContext, paramActionItem.apiHost);
			    String str2 = localObject + "/content/List." + UrlUtil.format + "?ActionID=" + paramActionItem.actionId + "&SourceID=" + paramActionItem.sourceId + "&ZID=" + paramActionItem.zid + paramActionItem.actionParam + "&TEXTHTML=1&CurrentPage=" + paramInt1 + "&PicWidth=" + paramInt2;

			    String str3 = str2 + "&UIControl=" + paramActionItem.uiControl + UrlUtil.buildRequestQuery(paramContext);
			    // For uiControl 6, a PageSize of 9999999 is appended; fetchActionContent always
			    // sends that same value.
			    if (paramActionItem.uiControl == 6)
			      str3 = str3 + "&PageSize=" + 9999999;
			    return new ActionListResult(HttpHelper.request(paramContext, str3, paramActionItem.timeout, paramActionItem.timeout >= 0, paramBoolean));
			  } 
	  /**
	   * Builds the Show request from explicit ids and paging values. The second string goes in raw
	   * right after the shared query, so it needs its own leading &. SourceID, Nav and Refresh are
	   * added only when their strings are non-empty; a null in any of them throws
	   * NullPointerException at equals.
	   */
	  public static ContentResult fetchActionContent(Context paramContext, int paramInt1, int paramInt2, String paramString1, String paramString2, int paramInt3, int paramInt4, String paramString3, String paramString4, int paramInt5, ActionItem paramActionItem, boolean paramBoolean)
			    throws IOException, ChainedException
			  {
			    String str1 = UrlUtil.resolveApiUrl(paramContext, paramActionItem.apiHost) + "/content/Show." + UrlUtil.format + "?ZID=" + paramInt1 + "&ActionID=" + paramInt2 + "&PageSize=" + 9999999 + "&HtmlEncode=1&PicWidth=" + paramInt5 + "&CurrentPage=" + paramInt3 + UrlUtil.buildRequestQuery(paramContext) + paramString2 + "&NoOptimize=" + paramInt4;

			    if (!paramString1.equals(""))
			      str1 = str1 + "&SourceID=" + paramString1;
			    if (!paramString3.equals(""))
			      str1 = str1 + "&Nav=" + paramString3;
			    if (!paramString4.equals(""))
			      str1 = str1 + "&Refresh=" + paramString4;
			    
			    return new ContentResult(HttpHelper.request(paramContext, str1, paramActionItem.timeout, paramActionItem.timeout >= 0, paramBoolean));
			  }	  
	  /**
	   * Same request as fetchActionContent, but page size 20, picture width 200, page 1,
	   * NoOptimize 0 and extid=4 are written into the URL, and true is always the last argument to
	   * HttpHelper.
	   */
	  public static ContentResult fetchDefaultContent(Context paramContext, int paramInt1, int paramInt2, String paramString1, String paramString2, int paramInt3, int paramInt4, String paramString3, String paramString4, int paramInt5, ActionItem paramActionItem, boolean paramBoolean)
			    throws IOException, ChainedException
			  {
			    String str1 = UrlUtil.resolveApiUrl(paramContext, paramActionItem.apiHost) + "/content/Show." + UrlUtil.format + "?ZID=" + paramInt1 + "&ActionID=" + paramInt2 + "&PageSize=" + 20 + "&HtmlEncode=1&PicWidth=" + 200 + "&CurrentPage=" + 1 + "&extid=4" + UrlUtil.buildRequestQuery(paramContext) + paramString2 + "&NoOptimize=" + 0;

			    if (!paramString1.equals(""))
			      str1 = str1 + "&SourceID=" + paramString1;
			    if (!paramString3.equals(""))
			      str1 = str1 + "&Nav=" + paramString3;
			    if (!paramString4.equals(""))
			      str1 = str1 + "&Refresh=" + paramString4;
			    return new ContentResult(HttpHelper.request(paramContext, str1, paramActionItem.timeout, paramActionItem.timeout >= 0, true));
			  }	  
	
	  /**
	   * Decodes with the platform default charset and joins lines with no separator, because
	   * readLine strips line endings, so "a\nb" becomes "ab". On an IOException it returns what
	   * was read so far, and the stream is closed either way.
	   */
	  public static String readStream(InputStream paramInputStream)
	    {
	      BufferedReader localBufferedReader = new BufferedReader(new InputStreamReader(paramInputStream));
	      StringBuilder localStringBuilder = new StringBuilder();
	      try
	      {
	        String str;
	        while ((str = localBufferedReader.readLine()) != null)
	          localStringBuilder.append(str);
	      }
	      catch (IOException localIOException)
	      {
	        localIOException.printStackTrace();
	      }
	      finally
	      {
	        try
	        {
	          paramInputStream.close();
	        }
	        catch (IOException localIOException1)
	        {
	          localIOException1.printStackTrace();
	        }
	      }
	      return localStringBuilder.toString();
	    }  
	  
	  
	  /**
	   * Splits on splitKey, which String.split treats as a regex, so "?" or "|" must be escaped.
	   * Each piece's key is the text before its first '=' and the value is everything after it:
	   * "a=1&b=x=y" with "&" gives a=1 and b=x=y, and a repeated key keeps its last value. A piece
	   * with no '=' throws inside the loop, which stops parsing and returns the keys added so far.
	   */
	  public static  JSONObject parseQuery(String url, String splitKey)
	    {
	        JSONObject result=new JSONObject();
	        String[] items;
	        try {
	            items=url.split(splitKey);
	            for(int i=0;i<items.length;i++)
	            {
	                String[] keyvalue=items[i].split("=");
	                result.put(keyvalue[0], items[i].substring(1+keyvalue[0].length()));
	            }
	        } catch (Exception e)
	        { 
	        	e.printStackTrace();
	        	}
	        return result;
	    }	  
	  // Collects the host addresses of all non-loopback network interfaces
	  public static Vector getLocalIpAddresses()
	    {
	        // Collects IPv4 and IPv6 addresses alike, as getHostAddress text. If listing the
	        // interfaces fails, the error is logged and whatever was gathered, possibly nothing,
	        // is returned.
	        Vector vector = new Vector<>();
	        try {
	            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
	            while (networkInterfaces.hasMoreElements())
	            {
	                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
	                while (inetAddresses.hasMoreElements())
	                {
	                    InetAddress address = inetAddresses.nextElement();
	                    if (!address.isLoopbackAddress())
	                        vector.add(address.getHostAddress().toString());
	                }
	            }
	        } catch (SocketException e)
	        {
	            logError("WifiPreference IpAddress", e.toString());
	        }
	        return vector;
	    }
  /**
   * Each lifecycle hook runs initAnalytics first, so setup happens even on the first call. Any
   * exception is swallowed and logged through Log.d directly, not through the debugLog switch.
   */
  public static void onActivityCreate(Activity activity)
  {
	  try
	    {
	      initAnalytics(activity);
	      AnalyticsTracker.onActivityCreate(activity);
	      return;
	    }
	    catch (Exception localException)
	    {
	      Log.d("CNZZ", "Exception onCreate!");
	    }  
  }
  public static void onActivityPause(Activity activity)
  {
	  try
	    {
	      initAnalytics(activity);
	      AnalyticsTracker.onActivityPause(activity);
	      return;
	    }
	    catch (Exception localException)
	    {
	      Log.d("CNZZ", "Exception onPause!");
	    }  
  }
  public static void onActivityResume(Activity activity)
  {
	  try
	    {
	      initAnalytics(activity);
	      AnalyticsTracker.onActivityResume(activity);
	      return;
	    }
	    catch (Exception localException)
	    {
	      Log.d("CNZZ", "Exception onResume!");
	    }  
  }
    /**
     * Queues a session-end event as a JSON array of code, name, current time and an empty object,
     * waits for the queue to drain, then starts SessionUploader. Returns false only if a step in
     * that sequence throws.
     */
    public static boolean onSessionExit(Context ctx)
    {
        try {
            initAnalytics(ctx);
            JSONArray obj=new JSONArray();
            obj.put(EventType.SESSION_END.getCode());
            obj.put("SessionEndEvent");
            obj.put(System.currentTimeMillis());
            obj.put(new JSONObject());
            EventManager.getInstance().dispatch(1, 1, 1, obj.toString());
            // Wait up to 40 * 50 ms for pending events to be handled
            int wait=0;
            while(EventManager.getInstance().hasPending() && wait < 40)
            {
                wait++;
                SystemClock.sleep(50);
            }                       
            // Started even if events are still pending after the 2-second limit.
            new SessionUploader(true).start();
        }
        catch (Exception ex)
        {            
            Log.d("CNZZ", "Exception onExit!");
            return false;
        }
        return true;
    }
    /**
     * Holding the AnalyticsState.class lock means only the first call, from any thread, records
     * the start time, stores the application context rather than the passed activity, clears
     * exiting and dispatches the startup event. Later calls only touch EventManager.
     */
    public static void initAnalytics(Context ctx)
    {
    	synchronized (AnalyticsState.class)
    	{
    	if(!AnalyticsState.initialized)
    	{
        AnalyticsState.startTime = System.currentTimeMillis();
        AnalyticsState.appContext  = ctx.getApplicationContext();
        AnalyticsState.initialized = true;
        AnalyticsState.exiting = false;
        EventManager.getInstance().dispatch(3, 0, 0, null);
        }
        }        
    	EventManager.getInstance();
    }
  
}
