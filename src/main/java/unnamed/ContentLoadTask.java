/*
 * Loads one page of content for ContentShowActivity on a background thread and turns it into HTML
 * for the activity's WebView. The page is fetched through AppHelper.fetchActionContent. The run
 * then records a history entry and the menu items, and posts UpdateViewsTask for the title and
 * menu. A page the server sends as HTML goes to LoadHtmlTask. Otherwise each ContentItem is
 * rendered into activity.html, which grows across pages until pageNumber is 1 again, and
 * LoadDataTask displays the result.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.valvavex.tshirt.client1572283.ContentShowActivity;
import com.valvavex.tshirt.client1572283.R;

import java.util.ArrayList;

public final class ContentLoadTask implements Runnable {
	final ContentShowActivity activity;
	public ContentLoadTask(ContentShowActivity activity) {
		this.activity=activity;
	}
	public final void run() {
		try {
			// Skips the run while another load is in progress. The flag is set before the fetch
			// and cleared once the page is posted for display or an exception is caught.
			if (!activity.loading) {
				 DisplayMetrics dm = new DisplayMetrics(); 
				activity.getWindowManager().getDefaultDisplay().getMetrics(dm); 
				// This width limit is sent to the image service and is the screen width minus 40
				// pixels; for example, 1080 becomes 1040. A result of exactly 0 falls back to 280.
				int screenwidth=dm.widthPixels-40;
				if (screenwidth==0){
					screenwidth=280;
				}
				AppHelper.logDebug("AppDebug","screenwidth"+screenwidth+":");
				activity.loading = true;
				// Page 1 starts a new buffer. Later pages append to the existing html, so their
				// content builds up below earlier pages.
				if (activity.pageNumber == 1) {
					activity.html = new StringBuilder();
				}
				SharedPreferences settings = activity.getSharedPreferences(
						"htmlshow", Context.MODE_PRIVATE);
				// NoOptimize is the 0/1 flag that OptimizeMenuListener toggles; it is passed
				// through to the fetch unchanged.
				int nooptimize = settings.getInt("NoOptimize", 0);
				activity.nightMode = settings.getBoolean("NightMode", false);
				activity.result = AppHelper.fetchActionContent(activity,
						activity.info.zid, activity.info.actionId, activity.sourceId,
						activity.info.actionParam, activity.pageNumber, nooptimize,
						activity.pageKey, activity.refreshFlag,screenwidth,activity.info,activity.refreshFlag =="1");
				// Reset after the fetch, so later loads are not sent with the refresh flag the
				// user set.
				activity.refreshFlag = "0";
				// Dismissed before the result is checked, so the dialog closes on both success and
				// failure.
				activity.progressDialog.dismiss();
				AppHelper.logDebug("AppDebug", "EndLoadingHtml");
				if (!activity.result.status.success) {// 出错的处理
					activity.progressDialog.dismiss();
					ActionData r = activity.result.status;
					activity.handleResult(activity,r);
				} else {// 成功抓取内容
					// Records the source and whether this was the first page. firstPage is cleared
					// right after, so only the first successful load is marked.
					activity.history.push(new HistoryEntry(
							activity.sourceId, activity.firstPage, false));
					activity.firstPage = false;
					activity.refreshing = false;
					boolean showtopspace = false;
					activity.urlPath = activity.result.urlPath;
					activity.baseUrl = activity.result.baseUrl;
					// A non-empty heading also becomes the title that UpdateViewsTask shows, and
					// is written as a bold centered line.
					if (!activity.result.heading.equals("")) {
						showtopspace = true;
						activity.result.title = activity.result.heading;
						activity.html.append("<div style=\"text-align:center;font-size:larger;color:#"
								+ "000000"
								+ ";font-weight:"
								+ "bold" 
								+ "\">"
								+ activity.result.heading + "</div>");
					}
					if (!activity.result.subheading.equals("")) {
						showtopspace = true;
						activity.html
								.append("<div style=\"text-align:center;font-size:small;"
										+ "color:#cccccc"
										+ ";margin-top:10px;"
										+ "\">"
										+ TextUtils.htmlEncode(activity.result.subheading) + "</div>");
					}
					if (!activity.result.source.equals("")) {
						showtopspace = true;
						activity.html.append("<div style=\"text-align:center;font-size:small;"
								+ "color:#cccccc" + ";"
								+ "\">"
								+ activity.getString(R.string.source)
								+ ":"
								+ TextUtils.htmlEncode(activity.result.source) + "</div>");
					}
					// The 20px spacer follows the header only when a heading, subheading or source
					// was written.
					if (showtopspace) {
						activity.html.append("<div style='height:20px;'></div>");
					}
					if (!activity.result.html.equals("")) {
						activity.hasHtml = true;
					}
					activity.actionItems = activity.result.menuItems;
					// Without HTML, an item of type 101 is put at the front of the menu items.
					// hasHtml is only ever set to true in this method, so once any page had HTML
					// this item is no longer added.
					if (!activity.hasHtml) {
						ActionItem item = new ActionItem();
						item.type = 101;
						activity.actionItems.add(0, item);
					}
					// Posted to the handler because views must be changed on the UI thread; it
					// reads actionItems and result.title set above.
					activity.handler.post(new UpdateViewsTask(this));
					// webview-render
					activity.lastBaseUrl = activity.result.baseUrl;
					if (!activity.result.html.equals("")) {// html渲染
						String baseUrl = activity.result.baseUrl;
						// An empty base URL falls back to the API root from UrlUtil.
						if (baseUrl.equals("")) {
							baseUrl = UrlUtil.resolveApiUrl(
									activity, "");
						}

						// The WebView is handed the page on the UI thread (LoadHtmlTask).
						activity.hasHtml = true;
						activity.handler.post(new LoadHtmlTask(this, baseUrl));
						activity.loading = false;

					} else {// 非html渲染
						activity.refreshFlag = "";
						ArrayList<ContentItem> list = activity.result.contentItems;
						int count = list.size();
						for (int i = 0; i < count; i++) {
							ContentItem item = list.get(i);
							// Each item is wrapped in a div when block and a span otherwise. Its
							// color and background are inline styles, and the closing tags after
							// the switch match the same choice.
							if (item.block) {
								activity.html.append("<div style=\"");
							} else {
								activity.html.append("<span style=\"");
							}
							if (!item.color.equals("")) {
								activity.html.append("color:" + TextUtils.htmlEncode(item.color) + ";");
							}
							if (!item.bgColor.equals("")) {
								activity.html.append("" + "background-color:" + TextUtils.htmlEncode(item.bgColor) + ";" + "");
							}
							activity.html.append("\">");
							if (item.bold) {
								activity.html
										.append("<strong>");
							}
							// The item type selects the markup, and a type not listed here
							// produces only the wrapper. Text is HTML-encoded, then CRLF becomes
							// <br/> and each space becomes &nbsp;, so line breaks and runs of
							// spaces survive. Each link type uses its own URL scheme prefix, so
							// the href shows which kind of item was tapped.
							switch (item.type) {
							case 0:
								activity.html.append(
										TextUtils.htmlEncode(item.text).replaceAll("\r\n",
												"<br/>").replaceAll(" ",
												"&nbsp;"));
								break;
							case -1:// 链接
								activity.html
										.append("<a href=\"nav:"
												+ TextUtils.htmlEncode(item.nav)
												+ "\">"
												+ TextUtils.htmlEncode(item.text).replaceAll("\r\n",
														"<br/>")
														.replaceAll(" ",
																"&nbsp;")
												+ "</a>");
								break;
							case -2:// 分隔线
								activity.html
										.append("<hr style=\"border:1px solid black\"/>");
								break;
							case -3:// 按钮
								activity.html
										.append("<center>"
												+ "<a href=\"action:"
												+ TextUtils.htmlEncode(item.href)
												+ "\">");
								// A button without an image shows its text. With an image, it
								// shows the picture through the image service, sized to the
								// computed width.
								if (item.imageUrl.equals("")) {
									activity.html.append(
											TextUtils.htmlEncode(item.text)
													.replaceAll(
															"\r\n",
															"<br/>")
													.replaceAll(
															" ",
															"&nbsp;"));
								} else {
									activity.html
											.append("<img src=\"" + activity.getString(R.string.ImgURL) + "/utility/ImageShow.ashx?LimitWidth="+screenwidth+"&U="
													+ TextUtils.htmlEncode(item.imageUrl)
													+ UrlUtil.buildRequestQuery(activity)
													+ "\"/> ");
								}
								activity.html.append("</a>"
										+ "</center>");
								break;
							case 1:// 页内链接
								activity.html
										.append("<a href=\"link:"
												+ TextUtils.htmlEncode(item.href)
												+ "\">"
												+ TextUtils.htmlEncode(item.text).replaceAll("\r\n",
														"<br/>")
														.replaceAll(" ", "&nbsp;")
												+ "</a>");
								break;
							case 2:// img
								// ShowImg defaults to 1. Any other value replaces the picture with
								// a bracketed image label, still linked with the img: scheme.
								int showImg = settings.getInt("ShowImg", 1);
								String tempimg = TextUtils.htmlEncode(item.imageUrl);
								if (showImg == 1) {

									activity.html
											.append("<a href=\"img:"
													+ tempimg
													+ "\"><img src=\"" + activity.getString(R.string.ImgURL) + "/utility/ImageShow.ashx?LimitWidth="
													+screenwidth
													+"&U="
													+ tempimg
													+ UrlUtil.buildRequestQuery(activity)
													+ "\"/></a>");
								} else {
									activity.html
											.append("<a href=\"img:"
													+ tempimg
													+ "\">【"
													+ activity
															.getString(R.string.img)
													+ "】</a>");
								}
								break;
							case 3:// img
								// Like type 2, but the image or label links to item.href with the
								// link: scheme instead of img:.
								showImg = settings.getInt("ShowImg", 1);
								tempimg = TextUtils.htmlEncode(item.imageUrl);
								activity.html.append("<a href=\"link:"+ TextUtils.htmlEncode(item.href) + "\">");
								if (showImg == 1) {
									activity.html
											.append("<img src=\"" + activity.getString(R.string.ImgURL) + "/utility/ImageShow.ashx?LimitWidth="
													+screenwidth
													+"&U="
													+ tempimg
													+ UrlUtil.buildRequestQuery(activity)
													+ "\"/> ");
								} else {
									activity.html
											.append("【"
													+ activity
															.getString(R.string.img)
													+ "】");
								}
								activity.html.append("</a>");
								break;
							case 4:// 页内链接
								activity.html
										.append("<a href=\"link:"
												+ TextUtils.htmlEncode(item.href)
												+ "\">【"
												+ activity
														.getString(R.string.inlinepage)
												+ "】</a>");
								break;
							case 5:// 下载链接
								activity.html
										.append("<a href=\"down:"
												+ TextUtils.htmlEncode(item.href)
												+ "\">"
												+ TextUtils.htmlEncode(item.text).replaceAll("\r\n",
														"<br/>")
														.replaceAll(" ", "&nbsp;")
												+ "</a><br />");
								break;
							case 6:// 视频链接
								activity.html.append("<a href=\"video:"
										+ TextUtils.htmlEncode(item.href)
										+ "\">"
										+ TextUtils.htmlEncode(item.text).replaceAll("\r\n","<br/>")
										.replaceAll(" ", "&nbsp;")
										+ "</a>");
								break;
							case 7:// 下载链接
								activity.html
										.append("<a href=\"down:"
												+ TextUtils.htmlEncode(item.href)
												+ "\">"
												+ TextUtils.htmlEncode(item.text).replaceAll("\r\n","<br/>")
												.replaceAll(" ", "&nbsp;")
												+ "</a>");
								break;
							case -4:// 动作列表
								// Types -4, -5 and 8 output nothing when href is empty. When
								// imageUrl is set, it is used directly as the img src, not through
								// the image service.
								if (!item.href.equals("")) {
									activity.html.append(
											"<a href=\"actionitems:"
													+ TextUtils.htmlEncode(item.href) + "\">");
									if (!item.imageUrl.equals("")) {
										activity.html.append( 
												"<img src=\""
														+ TextUtils.htmlEncode(item.imageUrl)
														+ "\"/> </a>");
									} else {
										activity.html.append(
												TextUtils.htmlEncode(item.text)
														.replaceAll(
																"\r\n",
																"<br/>")
														.replaceAll(
																" ",
																"&nbsp;")
														+ "</a>");
									}
								}
								break;
							case -5:// 单个动作链接
								if (!item.href.equals("")) {
									activity.html.append( 
											"<a href=\"actionitem:"
													+ TextUtils.htmlEncode(item.href)
													+ "\">");
									if (!item.imageUrl.equals("")) {
										activity.html
												.append("<img src=\""
														+ TextUtils.htmlEncode(item.imageUrl)
														+ "\"/> </a>");
									} else {
										activity.html
												.append(TextUtils.htmlEncode(item.text).replaceAll(
														"\r\n", "<br/>")
														.replaceAll(" ",
																"&nbsp;")
														+ "</a>");
									}
								}
								break;
							case 8://innerurl
								if (!item.href.equals("")) {
									activity.html
											.append("<a href=\"innerurl:" 
													+ TextUtils.htmlEncode(item.href)
													+ "\">");
									if (!item.imageUrl.equals("")) {
										activity.html
												.append("<img src=\""
														+ TextUtils.htmlEncode(item.imageUrl)
														+ "\"/> </a>");
									} else {
										activity.html
												.append(TextUtils.htmlEncode(item.text).replaceAll(
														"\r\n", "<br/>")
														.replaceAll(" ",
																"&nbsp;")
														+ "</a>");
									}
								}
								break;
									
							}
							if (item.bold) {
								activity.html.append("</strong>");
							}
							if (item.block) {
								activity.html.append("</div>");
							} else {
								activity.html.append("</span>");
							}
						}
						// LoadDataTask loads the whole accumulated html into the WebView on the UI
						// thread.
						activity.handler.post(new LoadDataTask(this));
						activity.loading = false;
					}
				}
			}
		} catch (Exception e) {
			// A failure clears loading and closes the progress dialog, so a later run is not
			// blocked.
			e.printStackTrace();
			activity.loading = false;
			activity.progressDialog.dismiss();
		}
	}
}
