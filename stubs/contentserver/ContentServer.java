/*
 * Stand-in for the app maker's content server, which can't be had here. It answers every request
 * the app makes (/content, /passport, /action, /utility, /apns, /pay; /files for uploads; pictures)
 * in the JSON that the app's parsers in package unnamed read, working everything out from its own
 * data file (data.json, with the pictures in pictures/ beside it): paging and filtering of lists,
 * accounts with login strings, each user's channels, form checks, comments, picture scaling.
 * It keeps what users do in memory only and sends nothing anywhere.
 *
 * Standalone, from the project root: java stubs/contentserver/ContentServer.java [port] [data file]
 * (the port defaults to that of the app's ApiURL setting). In-process: ContentServer.start(18080)
 * returns the running server (or starts one), stop() ends it.
 */
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class ContentServer implements HttpHandler {
	/** The data file, relative to the project root. */
	public static final String DATA_FILE = "stubs/contentserver/data.json";
	/** System property (per port) holding the HttpServer, so a start from another class loader finds it. */
	private static final String RUNNING = "contentserver.running.";
	private static ContentServer current;

	public final int port;
	public final File dataFile;
	public final File pictureDir;
	/** The data file as read (maps, lists, strings, numbers, booleans); users' actions change it. */
	public final Map<String, Object> data;
	/** Uploaded files by file name, as sent by /action/Result; GET /files/<name> returns them. */
	public final Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();
	/** Values of every accepted form (kind "form"), in order; "Number" is the ticket number. */
	public final List<Map<String, String>> submissions = new ArrayList<Map<String, String>>();
	/** Orders made by /pay/PayGet. */
	public final List<Map<String, String>> orders = new ArrayList<Map<String, String>>();
	/** Device tokens from /apns/Bind, with the user name ("" for a guest). */
	public final Map<String, String> devices = new LinkedHashMap<String, String>();
	private final Map<String, Integer> counters = new HashMap<String, Integer>();
	private final SecureRandom random = new SecureRandom();
	private HttpServer server;

	private ContentServer(int port, File dataFile) throws IOException {
		this.port = port;
		this.dataFile = dataFile;
		this.pictureDir = new File(dataFile.getParentFile(), "pictures");
		this.data = asMap(new Json(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).read());
	}

	/** The server on 127.0.0.1:port with the data file DATA_FILE; see start(int, String). */
	public static ContentServer start(int port) throws IOException {
		return start(port, DATA_FILE);
	}

	/**
	 * Returns the running server when it has this port and data file (with the state users left in
	 * it); otherwise stops the one running (also one started from another class loader) and starts
	 * a new one that reads dataPath afresh.
	 */
	public static synchronized ContentServer start(int port, String dataPath) throws IOException {
		File file = new File(dataPath).getAbsoluteFile();
		if (current != null && current.port == port && current.dataFile.equals(file)) {
			return current;
		}
		if (current != null) {
			current.stop();
		}
		Object other = System.getProperties().get(RUNNING + port);
		if (other instanceof HttpServer) {
			((HttpServer) other).stop(0);
		}
		ContentServer s = new ContentServer(port, file);
		s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		s.server.createContext("/", s);
		s.server.start();
		System.getProperties().put(RUNNING + port, s.server);
		current = s;
		return s;
	}

	public void stop() {
		synchronized (ContentServer.class) {
			server.stop(0);
			System.getProperties().remove(RUNNING + port, server);
			if (current == this) {
				current = null;
			}
		}
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : settingPort();
		ContentServer s = start(port, args.length > 1 ? args[1] : DATA_FILE);
		System.out.println("Content server stand-in on http://127.0.0.1:" + port + "/ (data " + s.dataFile + ")");
	}

	/** The port of the app's ApiURL setting, read from src/main/res/values/strings.xml; else 18080. */
	private static int settingPort() {
		try {
			String xml = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml")), StandardCharsets.UTF_8);
			Matcher m = Pattern.compile("name=\"ApiURL\">[^<]*:(\\d+)").matcher(xml);
			if (m.find()) {
				return Integer.parseInt(m.group(1));
			}
		} catch (IOException e) {
		}
		return 18080;
	}

	// ---------------------------------------------------------------- HTTP

	public void handle(HttpExchange ex) throws IOException {
		try {
			synchronized (this) {
				respond(ex);
			}
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		} finally {
			ex.close();
		}
	}

	private void respond(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getRawPath();
		Map<String, String> q = new HashMap<String, String>();
		parseForm(ex.getRequestURI().getRawQuery(), q);
		if (ex.getRequestMethod().equalsIgnoreCase("POST")) {
			byte[] body = readAll(ex.getRequestBody());
			String type = ex.getRequestHeaders().getFirst("Content-Type");
			if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
				parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), q);
			} else {
				parseForm(new String(body, StandardCharsets.UTF_8), q);
			}
		}
		String host = ex.getRequestHeaders().getFirst("Host");
		host = "http://" + (host == null ? "127.0.0.1:" + port : host);

		if (path.startsWith("/pictures/")) {
			String[] parts = path.substring(10).split("/");
			Matcher size = Pattern.compile("(\\d+)x(\\d+)").matcher(parts[0]);
			if (parts.length == 2 && size.matches()) {
				picture(ex, parts[1], Integer.parseInt(size.group(1)), Integer.parseInt(size.group(2)), true);
			} else {
				picture(ex, parts[parts.length - 1], 0, 0, false);
			}
			return;
		}
		if (path.startsWith("/files/")) {
			byte[] file = files.get(decode(path.substring(7)));
			if (file == null) {
				send(ex, 404, "text/plain", new byte[0]);
			} else {
				send(ex, 200, "application/octet-stream", file);
			}
			return;
		}
		if (path.equalsIgnoreCase("/utility/ImageShow.ashx")) {
			String u = value(q, "U");
			String name = u.substring(u.lastIndexOf('/') + 1);
			if (value(q, "ShowOrg").equals("1")) {
				picture(ex, name, 0, 0, false);
			} else {
				picture(ex, name, number(value(q, "LimitWidth")), number(value(q, "LimitHeight")), false);
			}
			return;
		}

		// The site of web mode 1: its pages, by name.
		Object page = map(data, "Site").get(path.substring(1));
		if (page != null) {
			send(ex, 200, "text/html; charset=utf-8", page.toString().replace("{host}", host).getBytes(StandardCharsets.UTF_8));
			return;
		}
		String name = path;
		if (name.lastIndexOf('.') > name.lastIndexOf('/')) {
			name = name.substring(0, name.lastIndexOf('.'));
		}
		Map<String, Object> answer = answer(name.toLowerCase(), q, host);
		int code = 200;
		if (answer == null) {
			answer = fail("Unknown request: " + path);
			code = 404;
		}
		send(ex, code, "application/json; charset=utf-8",
				Json.write(answer).replace("{host}", host).getBytes(StandardCharsets.UTF_8));
	}

	private Map<String, Object> answer(String name, Map<String, String> q, String host) {
		if (name.equals("/content/zidlist")) return zidList(q);
		if (name.equals("/content/zidadd")) return zidAdd(q);
		if (name.equals("/content/ziddel")) return zidDel(q);
		if (name.equals("/content/ziditems")) return zidItems(q);
		if (name.equals("/content/zactionitem")) return actionItem(value(q, "ID"));
		if (name.equals("/content/share2actionitem")) return actionItem(value(q, "AIID"));
		if (name.equals("/content/list")) return list(q);
		if (name.equals("/content/show")) return show(q);
		if (name.equals("/content/dynapage")) return dynaPage(number(value(q, "DynaID")), q);
		if (name.equals("/content/newcheck")) return newCheck(q);
		if (name.equals("/utility/notify")) return notify(q);
		if (name.equals("/utility/update")) return update(q);
		if (name.equals("/passport/userreg")) return userReg(q);
		if (name.equals("/passport/userregauto")) return userRegAuto(q);
		if (name.equals("/passport/userlogin")) return userLogin(q);
		if (name.equals("/passport/usernameedit")) return userNameEdit(q);
		if (name.equals("/passport/userpswedit")) return userPswEdit(q);
		if (name.equals("/action/show")) return formShow(q);
		if (name.equals("/action/catalog")) return catalog(q);
		if (name.equals("/action/result")) return result(q);
		if (name.equals("/apns/bind")) return bind(q);
		if (name.equals("/pay/payget")) return payGet(q, host);
		return null;
	}

	// ---------------------------------------------------------------- channels (ZID)

	private Map<String, Object> zidList(Map<String, String> q) {
		Map<String, Object> user = user(q);
		List<Object> mine = channels(user);
		List<Object> chosen = new ArrayList<Object>();
		if (value(q, "GetAll").equals("1")) {
			for (Object g : list(data, "Groups")) {
				chosen.add(group(asMap(g), contains(mine, num(asMap(g), "ZID"))));
			}
		} else {
			for (Object zid : mine) {
				Map<String, Object> g = find(list(data, "Groups"), "ZID", number(String.valueOf(zid)));
				if (g != null) {
					chosen.add(group(g, true));
				}
			}
		}
		Map<String, Object> a = ok("");
		a.put("Items", page(chosen, q, 20, a));
		Map<String, Object> home = map(data, "Home");
		a.put("FooterActions", copy(list(home, "FooterActions")));
		a.put("ListStyle", num(home, "ListStyle"));
		a.put("CustomContent", str(home, "CustomContent"));
		if (value(q, "AllowDynaPage").equals("1") && num(home, "DynaID") > 0) {
			a.put("CustomLayout", dynaPage(num(home, "DynaID"), q));
		}
		if (data.get("WebModeInfo") != null) {
			a.put("WebModeInfo", copy(data.get("WebModeInfo")));
		}
		return a;
	}

	/** The user's channel ids (the list itself, to be changed); a guest gets the default channels. */
	private List<Object> channels(Map<String, Object> user) {
		if (user != null) {
			return listFor(user, "ZIDs");
		}
		List<Object> zids = new ArrayList<Object>();
		for (Object g : list(data, "Groups")) {
			if (bool(asMap(g), "Default")) {
				zids.add(num(asMap(g), "ZID"));
			}
		}
		return zids;
	}

	private Map<String, Object> group(Map<String, Object> g, boolean added) {
		Map<String, Object> m = asMap(copy(g));
		m.remove("Default");
		m.put("Added", added);
		return m;
	}

	private Map<String, Object> zidAdd(Map<String, String> q) {
		Map<String, Object> user = user(q);
		int zid = number(value(q, "ZID"));
		Map<String, Object> g = find(list(data, "Groups"), "ZID", zid);
		if (user == null) return fail("Please log in to choose your channels.");
		if (g == null) return fail("There is no such channel.");
		List<Object> mine = channels(user);
		if (contains(mine, zid)) return ok(str(g, "Name") + " is already among your channels.");
		int at = mine.size();
		int before = indexOf(mine, number(value(q, "BeforeZID")));
		int after = indexOf(mine, number(value(q, "AfterZID")));
		if (before >= 0) {
			at = before;
		} else if (after >= 0) {
			at = after + 1;
		}
		mine.add(at, zid);
		return ok(str(g, "Name") + " was added to your channels.");
	}

	private Map<String, Object> zidDel(Map<String, String> q) {
		Map<String, Object> user = user(q);
		int zid = number(value(q, "ZID"));
		Map<String, Object> g = find(list(data, "Groups"), "ZID", zid);
		if (user == null) return fail("Please log in to choose your channels.");
		if (g == null) return fail("There is no such channel.");
		List<Object> mine = channels(user);
		int i = indexOf(mine, zid);
		if (i < 0) return ok(str(g, "Name") + " is not among your channels.");
		mine.remove(i);
		return ok(str(g, "Name") + " was removed from your channels.");
	}

	private Map<String, Object> zidItems(Map<String, String> q) {
		Map<String, Object> g = find(list(data, "Groups"), "ZID", number(value(q, "ZID")));
		if (g == null) return fail("There is no such channel.");
		Map<String, Object> a = ok("");
		a.putAll(group(g, contains(channels(user(q)), num(g, "ZID"))));
		return a;
	}

	private Map<String, Object> actionItem(String id) {
		Map<String, Object> item = find(list(data, "ActionItems"), "ID", number(id));
		if (item == null) return fail("This item is no longer available.");
		Map<String, Object> a = ok("");
		a.put("Item", copy(item));
		return a;
	}

	// ---------------------------------------------------------------- lists

	private Map<String, Object> list(Map<String, String> q) {
		Map<String, Object> list = find(list(data, "Lists"), "ActionID", number(value(q, "ActionID")));
		if (list == null) return fail("This list is not available.");
		Map<String, Object> a = ok("");
		a.put("Title", str(list, "Title"));
		a.put("MenuItems", copy(list(list, "MenuItems")));
		if (!str(list, "PostsOf").equals("")) {
			Map<String, Object> detail = detail(value(q, "SourceID"));
			if (detail == null) return fail("This item is no longer available.");
			List<Object> rows = new ArrayList<Object>();
			Map<String, Object> posts = posts(detail, str(list, "PostsOf"), list, q, a);
			for (Object post : list(posts, "Items")) {
				Map<String, Object> row = new LinkedHashMap<String, Object>();
				row.put("Detail", content(2, "Weibo", listItem(asMap(post))));
				rows.add(row);
			}
			a.put("GalleryEntries", rows);
			a.put("ListEntries", new ArrayList<Object>());
			a.put("Body", one("List", posts));
			return a;
		}
		List<Object> entries = entries(list, q);
		if (bool(list, "Rotate") && number(value(q, "CurrentPage")) < 1) {
			// A shake: the next entry in turn, one at a time.
			int turn = count("rotate:" + num(list, "ActionID"));
			List<Object> one = new ArrayList<Object>();
			if (!entries.isEmpty()) {
				one.add(entries.get((turn - 1) % entries.size()));
			}
			entries = one;
			a.put("PageInfo", pageInfo(1, 1));
		} else {
			entries = page(entries, q, num(list, "PageSize") > 0 ? num(list, "PageSize") : 10, a);
		}
		List<Object> gallery = new ArrayList<Object>();
		List<Object> rows = new ArrayList<Object>();
		for (Object e : entries) {
			Map<String, Object> m = asMap(e);
			if (str(m, "Row").equals("list")) {
				m.remove("Row");
				rows.add(m);
			} else {
				gallery.add(m);
			}
		}
		a.put("GalleryEntries", gallery);
		a.put("ListEntries", rows);
		return a;
	}

	/** The entries of a list that match the request, each worked out in full. */
	private List<Object> entries(Map<String, Object> list, Map<String, String> q) {
		List<Object> out = new ArrayList<Object>();
		if (list.containsKey("SearchIn")) {
			String word = value(q, "Keyword").toLowerCase();
			Set<String> seen = new HashSet<String>();
			for (Object id : list(list, "SearchIn")) {
				Map<String, Object> other = find(list(data, "Lists"), "ActionID", number(String.valueOf(id)));
				for (Object e : list(other, "Entries")) {
					Map<String, Object> m = expand(asMap(e));
					String text = (str(m, "Title") + " " + str(m, "Summary") + " " + str(m, "Description") + " "
							+ str(map(map(m, "Detail"), "Shop"), "Name")).replaceAll("<[^>]*>", "").toLowerCase();
					if (!str(m, "Row").equals("list") && text.contains(word) && seen.add(Json.write(m))) {
						out.add(m);
					}
				}
			}
		} else if (bool(list, "PostsBy")) {
			for (Object d : list(data, "Details")) {
				if (str(asMap(d), "Kind").equals("post") && str(asMap(d), "Author").equals(value(q, "SourceID"))) {
					out.add(entryOf(asMap(d)));
				}
			}
		} else {
			for (Object e : list(list, "Entries")) {
				if (matches(asMap(e), q)) {
					out.add(expand(asMap(e)));
				}
			}
		}
		return out;
	}

	/** Whether each key of the entry's Match has that value in the request (a missing one counts as ""). */
	private static boolean matches(Map<String, Object> entry, Map<String, String> q) {
		for (Map.Entry<String, Object> m : map(entry, "Match").entrySet()) {
			if (!value(q, m.getKey()).equals(String.valueOf(m.getValue()))) {
				return false;
			}
		}
		return true;
	}

	/** An entry of the data: {"Of": id} is worked out from that item; its other keys are kept as given. */
	private Map<String, Object> expand(Map<String, Object> e) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		if (!str(e, "Of").equals("")) {
			Map<String, Object> d = detail(str(e, "Of"));
			if (d != null) {
				m = entryOf(d);
			}
		}
		for (Map.Entry<String, Object> k : e.entrySet()) {
			if (!k.getKey().equals("Of") && !k.getKey().equals("Match")) {
				m.put(k.getKey(), copy(k.getValue()));
			}
		}
		return m;
	}

	/** The list entry (GalleryEntry) of an item. */
	private Map<String, Object> entryOf(Map<String, Object> d) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		String kind = str(d, "Kind");
		List<Object> actions = new ArrayList<Object>();
		actions.add(open(d));
		m.put("Actions", actions);
		if (kind.equals("product")) {
			m.put("Title", str(d, "Name"));
			m.put("Summary", str(d, "Summary"));
			m.put("Description", str(d, "Summary"));
			m.put("ImageUrl", str(list(d, "Pictures"), 0));
			m.put("IconUrl", str(list(d, "Pictures"), 0));
			m.put("Detail", content(1, "Shop", deal(d)));
			actions.add(template("Buy", d));
		} else if (kind.equals("post")) {
			Map<String, Object> item = listItem(d);
			m.put("Title", str(item, "Name"));
			m.put("Summary", str(item, "Content"));
			m.put("Date", str(d, "Time"));
			m.put("ImageUrl", str(d, "Picture"));
			m.put("IconUrl", str(item, "AvatarUrl"));
			m.put("Detail", content(2, "Weibo", item));
		} else if (kind.equals("person")) {
			m.put("Title", str(d, "Name"));
			m.put("Summary", str(d, "Description"));
			m.put("ImageUrl", str(d, "AvatarUrl"));
			m.put("IconUrl", str(d, "AvatarUrl"));
			m.put("Detail", content(0, "Person", profile(d, null)));
		} else {
			m.put("Title", str(d, "Title"));
			m.put("Summary", str(d, "Summary"));
			m.put("Date", str(d, "Time"));
			m.put("ImageUrl", str(d, "ImageUrl"));
			m.put("IconUrl", str(d, "ImageUrl"));
			Map<String, Object> info = new LinkedHashMap<String, Object>();
			info.put("Title", str(d, "Title"));
			info.put("Summary", str(d, "Summary"));
			info.put("CreateTime", str(d, "Time"));
			m.put("Detail", content(4, "Info", info));
		}
		return m;
	}

	/** The action that opens an item's page. Product, post and person pages send no SourceID of their own, so it also rides in ActionParam. */
	private Map<String, Object> open(Map<String, Object> d) {
		String kind = str(d, "Kind");
		String id = str(d, "SourceID");
		Map<String, Object> a = new LinkedHashMap<String, Object>();
		a.put("ActionType", 2);
		a.put("UIControl", kind.equals("product") ? 2 : kind.equals("post") ? 3 : kind.equals("person") ? 301 : 0);
		a.put("ActionID", 200);
		a.put("SourceID", id);
		a.put("ActionParam", kind.equals("article") ? "" : "&SourceID=" + id);
		a.put("Title", name(d));
		a.put("IsDefault", true);
		a.put("KeepHistory", true);
		return a;
	}

	private static Map<String, Object> content(int type, String key, Object value) {
		Map<String, Object> c = new LinkedHashMap<String, Object>();
		c.put("Type", type);
		c.put(key, value);
		return c;
	}

	/** A page of the item's comments or forwards (Microblog), with NextPage while more remain. */
	private Map<String, Object> posts(Map<String, Object> d, String key, Map<String, Object> list, Map<String, String> q,
			Map<String, Object> answer) {
		List<Object> all = new ArrayList<Object>();
		for (Object c : list(d, key)) {
			all.add(comment(asMap(c)));
		}
		Map<String, Object> info = new LinkedHashMap<String, Object>();
		List<Object> items = page(all, q, num(list, "PageSize") > 0 ? num(list, "PageSize") : 10, info);
		Map<String, Object> p = new LinkedHashMap<String, Object>();
		p.put("Items", items);
		Map<String, Object> pi = map(info, "PageInfo");
		if (num(pi, "CurrentPage") < num(pi, "PageCount")) {
			Map<String, Object> next = new LinkedHashMap<String, Object>();
			next.put("ActionType", 1);
			next.put("ActionID", num(list, "ActionID"));
			next.put("SourceID", str(d, "SourceID"));
			next.put("Title", str(list, "Title"));
			p.put("NextPage", next);
		}
		if (answer != null) {
			answer.put("PageInfo", pi);
		}
		return p;
	}

	// ---------------------------------------------------------------- detail pages

	private Map<String, Object> show(Map<String, String> q) {
		Map<String, Object> d = detail(value(q, "SourceID"));
		if (d == null) {
			Map<String, Object> a = fail("This page is not available.");
			map(a, "Status").put("Title", "Not found");
			map(a, "Status").put("NoRetry", true);
			return a;
		}
		String kind = str(d, "Kind");
		Map<String, Object> user = user(q);
		Map<String, Object> a = ok("");
		a.put("Title", name(d));
		List<Object> menu = new ArrayList<Object>();
		for (Object t : list(map(data, "Menus"), kind)) {
			menu.add(template(String.valueOf(t), d));
		}
		a.put("MenuItems", menu);
		if (kind.equals("product")) {
			a.put("Body", one("Product", product(d)));
		} else if (kind.equals("post")) {
			Map<String, Object> detail = new LinkedHashMap<String, Object>();
			detail.put("Microblog", microblog(d, true));
			detail.put("Comments", posts(d, "Comments", find(list(data, "Lists"), "PostsOf", "Comments"), new HashMap<String, String>(), null));
			detail.put("Forwards", posts(d, "Forwards", find(list(data, "Lists"), "PostsOf", "Forwards"), new HashMap<String, String>(), null));
			detail.put("FirstAction", template("Forward", d));
			detail.put("SecondAction", template("Reply", d));
			a.put("Body", one("Detail", detail));
		} else if (kind.equals("person")) {
			a.put("Body", one("Person", person(d, user)));
		} else {
			a.put("Heading", str(d, "Heading"));
			a.put("Subheading", str(d, "Subheading"));
			a.put("Source", str(d, "Source"));
			a.put("Html", str(d, "Html"));
			a.put("UrlPath", "");
			a.put("BaseUrl", "");
			a.put("ContentItems", articlePage(d, number(value(q, "Nav"))));
		}
		return a;
	}

	/** Page Nav (1-based; 0 = 1) of an article's content items, followed by links to its other pages. */
	private List<Object> articlePage(Map<String, Object> d, int nav) {
		List<Object> pages = list(d, "Pages");
		List<Object> items = new ArrayList<Object>();
		if (pages.isEmpty()) {
			return items;
		}
		nav = Math.max(1, Math.min(nav, pages.size()));
		items.addAll(asList(copy(pages.get(nav - 1))));
		if (pages.size() > 1) {
			Map<String, Object> rule = new LinkedHashMap<String, Object>();
			rule.put("Type", -2);
			items.add(rule);
			for (int i = 1; i <= pages.size(); i++) {
				Map<String, Object> link = new LinkedHashMap<String, Object>();
				link.put("Type", i == nav ? 0 : -1);
				link.put("Text", i == nav ? "[" + i + "] " : " " + i + " ");
				link.put("Nav", String.valueOf(i));
				link.put("Bold", i == nav);
				items.add(link);
			}
		}
		return items;
	}

	private Map<String, Object> product(Map<String, Object> d) {
		int stock = num(d, "Stock");
		Map<String, Object> p = new LinkedHashMap<String, Object>();
		p.put("PictureUrls", copy(list(d, "Pictures")));
		p.put("Name", str(d, "Name"));
		p.put("Price", str(d, "Price"));
		p.put("PriceDesc", str(d, "PriceDesc"));
		// The page hides an empty original price only; "0" (none, in list rows) is sent as "".
		p.put("OriginalPrice", str(d, "OriginalPrice").equals("0") ? "" : str(d, "OriginalPrice"));
		p.put("FirstInfo", str(list(d, "Info"), 0));
		p.put("SecondInfo", str(list(d, "Info"), 1));
		p.put("ThirdInfo", stock > 0 ? "In stock: " + stock : "Sold out");
		p.put("Button", button(stock > 0 ? "Buy now" : "Sold out", stock > 0 ? 1 : 0, stock <= 0));
		p.put("ButtonAction", template("Buy", d));
		Map<String, Object> body = new LinkedHashMap<String, Object>();
		body.put("Product", p);
		Map<String, Object> link = new LinkedHashMap<String, Object>();
		link.put("Title", "Reviews");
		link.put("Text", list(d, "Comments").size() + " reviews");
		link.put("SubText", counter("like:" + str(d, "SourceID")) + " likes");
		link.put("Action", template("Reviews", d));
		body.put("LinkSection", link);
		Map<String, Object> buttons = new LinkedHashMap<String, Object>();
		buttons.put("Button", button("Like", 2, false));
		buttons.put("Action", template("Like", d));
		body.put("ButtonSection", buttons);
		Map<String, Object> shop = asMap(copy(map(data, "Shop")));
		shop.put("Action", template("Stores", d));
		body.put("IconSection", shop);
		List<Object> related = new ArrayList<Object>();
		for (Object id : list(d, "Related")) {
			Map<String, Object> r = detail(String.valueOf(id));
			if (r != null) {
				Map<String, Object> m = new LinkedHashMap<String, Object>();
				m.put("ImageUrl", str(list(r, "Pictures"), 0));
				m.put("Text", name(r));
				m.put("Action", open(r));
				related.add(m);
			}
		}
		body.put("RelatedItems", related);
		return body;
	}

	private static Map<String, Object> button(String label, int type, boolean disabled) {
		Map<String, Object> b = new LinkedHashMap<String, Object>();
		b.put("Visible", true);
		b.put("Disabled", disabled);
		b.put("Label", label);
		b.put("Type", type);
		return b;
	}

	private Map<String, Object> person(Map<String, Object> d, Map<String, Object> user) {
		boolean followed = user != null && listFor(user, "Follows").contains(str(d, "SourceID"));
		Map<String, Object> header = new LinkedHashMap<String, Object>();
		header.put("Profile", profile(d, user));
		Map<String, Object> follow = new LinkedHashMap<String, Object>();
		follow.put("Text", followed ? "Unfollow" : "Follow");
		follow.put("Followed", followed);
		follow.put("Action", template("Follow", d));
		header.put("FollowInfo", follow);
		Map<String, Object> message = new LinkedHashMap<String, Object>();
		message.put("Text", "Chat");
		message.put("Followed", followed);
		message.put("Action", template("Chat", d));
		header.put("MessageInfo", message);
		List<Object> items = new ArrayList<Object>();
		for (Object p : postsBy(str(d, "SourceID"))) {
			if (items.size() < 3) {
				items.add(listItem(asMap(p)));
			}
		}
		Map<String, Object> weibo = new LinkedHashMap<String, Object>();
		weibo.put("Items", items);
		weibo.put("Action", template("MorePosts", d));
		Map<String, Object> body = new LinkedHashMap<String, Object>();
		body.put("Header", header);
		body.put("WeiboInfo", weibo);
		return body;
	}

	private List<Object> postsBy(String personId) {
		List<Object> out = new ArrayList<Object>();
		for (Object d : list(data, "Details")) {
			if (str(asMap(d), "Kind").equals("post") && str(asMap(d), "Author").equals(personId)) {
				out.add(d);
			}
		}
		return out;
	}

	/** PersonProfile of a person item, with the counts worked out. */
	private Map<String, Object> profile(Map<String, Object> d, Map<String, Object> user) {
		String id = str(d, "SourceID");
		int followers = num(d, "Followers");
		for (Object u : list(data, "Users")) {
			if (list(asMap(u), "Follows").contains(id)) {
				followers++;
			}
		}
		Map<String, Object> p = new LinkedHashMap<String, Object>();
		p.put("Name", str(d, "Name"));
		p.put("AvatarUrl", str(d, "AvatarUrl"));
		p.put("Location", str(d, "Location"));
		p.put("Description", str(d, "Description"));
		p.put("Male", bool(d, "Male"));
		p.put("Action", open(d));
		p.put("FriendStat", stat(num(d, "Friends"), "Friends", null));
		p.put("WeiboStat", stat(postsBy(id).size(), "Posts", template("MorePosts", d)));
		p.put("FollowStat", stat(followers, "Followers", null));
		return p;
	}

	private static Map<String, Object> stat(int count, String label, Object action) {
		Map<String, Object> s = new LinkedHashMap<String, Object>();
		s.put("Count", count);
		s.put("Label", label);
		if (action != null) {
			s.put("Action", action);
		}
		return s;
	}

	/** A post as a Microblog (detail page). */
	private Map<String, Object> microblog(Map<String, Object> d, boolean withReTweet) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		Map<String, Object> author = detail(str(d, "Author"));
		if (author != null) {
			m.put("Author", profile(author, null));
		}
		m.put("Content", copy(list(d, "Content")));
		if (!str(d, "Picture").equals("")) {
			m.put("Image", one("Url", str(d, "Picture")));
		}
		m.put("CommentNumber", list(d, "Comments").size());
		m.put("ForwardNumber", list(d, "Forwards").size());
		m.put("Create_At", str(d, "Time"));
		Map<String, Object> re = detail(str(d, "ReTweet"));
		if (withReTweet && re != null) {
			m.put("ReTweet", microblog(re, false));
		}
		return m;
	}

	/** A comment or forward as a Microblog: by a person of the data (Author) or a user (AuthorName). */
	private Map<String, Object> comment(Map<String, Object> c) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		Map<String, Object> author = detail(str(c, "Author"));
		m.put("Author", author != null ? profile(author, null) : one("Name", str(c, "AuthorName")));
		List<Object> content = new ArrayList<Object>();
		Map<String, Object> text = new LinkedHashMap<String, Object>();
		text.put("Type", 0);
		text.put("Text", str(c, "Text"));
		content.add(text);
		m.put("Content", content);
		m.put("CommentNumber", 0);
		m.put("ForwardNumber", 0);
		m.put("Create_At", str(c, "Time"));
		return m;
	}

	/** A post as a ListItem (lists, person page, walls). */
	private Map<String, Object> listItem(Map<String, Object> d) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		boolean item = d.containsKey("Kind");
		Map<String, Object> blog = item ? microblog(d, false) : d;
		Map<String, Object> who = map(blog, "Author");
		m.put("Name", str(who, "Name"));
		m.put("AvatarUrl", str(who, "AvatarUrl"));
		m.put("CreateTime", str(blog, "Create_At"));
		StringBuilder text = new StringBuilder();
		for (Object c : list(blog, "Content")) {
			text.append(str(asMap(c), "Text"));
		}
		m.put("Content", text.toString());
		m.put("SourceID", str(map(blog, "Image"), "Url"));
		m.put("CommentNumber", num(blog, "CommentNumber"));
		m.put("ForwardNumber", num(blog, "ForwardNumber"));
		Map<String, Object> re = item ? detail(str(d, "ReTweet")) : null;
		if (re != null) {
			m.put("ReTweet", listItem(re));
		}
		if (item) {
			m.put("ActionItem", open(d));
		}
		return m;
	}

	/** DealItem of a product. */
	private Map<String, Object> deal(Map<String, Object> d) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("Name", str(d, "Name"));
		m.put("Picture", str(list(d, "Pictures"), 0));
		m.put("OriginalPrice", str(d, "OriginalPrice"));
		m.put("PromotionType", num(d, "PromotionType"));
		m.put("PromotionPrice", str(d, "Price"));
		m.put("DealNumber", num(d, "DealNumber") + countOrders(str(d, "SourceID")));
		m.put("Status", str(d, "Status"));
		m.put("Source", str(map(data, "Shop"), "Icon"));
		m.put("Freight", str(d, "Freight"));
		return m;
	}

	private int countOrders(String id) {
		int n = 0;
		for (Map<String, String> o : orders) {
			if (id.equals(o.get("SourceID"))) {
				n++;
			}
		}
		return n;
	}

	// ---------------------------------------------------------------- module pages

	private Map<String, Object> dynaPage(int id, Map<String, String> q) {
		Map<String, Object> page = find(list(data, "Pages"), "DynaID", id);
		if (page == null) return fail("This page is not available.");
		int size = number(value(q, "PageSize"));
		Map<String, Object> a = ok("");
		a.put("HtmlContent", str(page, "HtmlContent"));
		a.put("BackgroundColor", num(page, "BackgroundColor"));
		a.put("BackgroundImageUrl", str(page, "BackgroundImageUrl"));
		List<Object> modules = new ArrayList<Object>();
		for (Object o : list(page, "Modules")) {
			Map<String, Object> module = asMap(copy(o));
			List<Object> items = new ArrayList<Object>();
			for (Object i : list(asMap(o), "Items")) {
				if (size > 0 && items.size() >= size) {
					break;
				}
				Map<String, Object> item = expand(asMap(i));
				if (item.containsKey("Detail")) {
					item.put("Link", item.remove("Detail"));
				}
				items.add(item);
			}
			module.put("Items", items);
			modules.add(module);
		}
		a.put("Modules", modules);
		return a;
	}

	// ---------------------------------------------------------------- notices, news, versions

	private Map<String, Object> notify(Map<String, String> q) {
		long last = longNumber(value(q, "LastID"));
		int size = number(value(q, "PageSize"));
		List<Object> items = new ArrayList<Object>();
		for (Object n : list(data, "Notices")) {
			if (longNumber(str(asMap(n), "ID")) > last && (size <= 0 || items.size() < size)) {
				items.add(copy(n));
			}
		}
		Map<String, Object> a = ok("");
		a.put("Items", items);
		return a;
	}

	private Map<String, Object> newCheck(Map<String, String> q) {
		long last = longNumber(value(q, "LastID"));
		int zid = number(value(q, "ZID"));
		int count = 0;
		Map<String, Object> newest = null;
		for (Object o : list(data, "Updates")) {
			Map<String, Object> u = asMap(o);
			if (longNumber(str(u, "ID")) > last && (zid == 0 || num(u, "ZID") == zid)) {
				count++;
				if (newest == null || longNumber(str(u, "ID")) > longNumber(str(newest, "ID"))) {
					newest = u;
				}
			}
		}
		Map<String, Object> a = ok("");
		a.put("LastID", newest == null ? String.valueOf(last) : str(newest, "ID"));
		a.put("NewCount", count);
		a.put("NewContent", newest == null ? "" : str(newest, "Content"));
		a.put("ZhuiType", newest == null ? 0 : num(newest, "ZhuiType"));
		a.put("ZhuiID", newest == null ? 0 : num(newest, "ZhuiID"));
		return a;
	}

	private Map<String, Object> update(Map<String, String> q) {
		Map<String, Object> v = map(data, "Version");
		String mine = value(q, "SoftVersion");
		if (compareVersions(str(v, "NewVersion"), mine) <= 0) {
			return fail("You have the newest version (" + mine + ").");
		}
		Map<String, Object> a = ok("");
		a.put("NewVersion", str(v, "NewVersion"));
		a.put("UpdateInfo", str(v, "UpdateInfo"));
		a.put("DownloadUrl", str(v, "DownloadUrl"));
		return a;
	}

	private static int compareVersions(String a, String b) {
		String[] x = a.split("\\.");
		String[] y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int d = (i < x.length ? number(x[i]) : 0) - (i < y.length ? number(y[i]) : 0);
			if (d != 0) {
				return d;
			}
		}
		return 0;
	}

	// ---------------------------------------------------------------- accounts

	private Map<String, Object> userLogin(Map<String, String> q) {
		Map<String, Object> user = find(list(data, "Users"), "UserName", value(q, "u"));
		if (user == null || !str(user, "PassWord").equals(value(q, "p"))) {
			return fail("Wrong user name or password.");
		}
		return account(user, "Welcome back, " + str(user, "UserName") + ".", false);
	}

	private Map<String, Object> userReg(Map<String, String> q) {
		String name = value(q, "UserName");
		String password = value(q, "PassWord");
		if (name.equals("") || password.equals("")) return fail("Please enter a user name and a password.");
		if (find(list(data, "Users"), "UserName", name) != null) return fail("The name " + name + " is taken.");
		Map<String, Object> user = newUser(name, password);
		user.put("Phone", value(q, "UserPhone"));
		user.put("Email", value(q, "UserEmail"));
		return account(user, "Welcome, " + name + ".", false);
	}

	private Map<String, Object> userRegAuto(Map<String, String> q) {
		int n = list(data, "Users").size() + 1;
		while (find(list(data, "Users"), "UserName", "guest" + n) != null) {
			n++;
		}
		Map<String, Object> user = newUser("guest" + n, String.valueOf(100000 + random.nextInt(900000)));
		user.put("DevName", value(q, "DevName"));
		return account(user, "Your new account", true);
	}

	private Map<String, Object> userNameEdit(Map<String, String> q) {
		Map<String, Object> user = user(q);
		String name = value(q, "NewUserName");
		if (user == null) return fail("Please log in first.");
		if (!str(user, "PassWord").equals(value(q, "PassWord"))) return fail("The password is wrong.");
		if (name.equals("")) return fail("Please enter the new user name.");
		Map<String, Object> other = find(list(data, "Users"), "UserName", name);
		if (other != null && other != user) return fail("The name " + name + " is taken.");
		user.put("UserName", name);
		user.put("LoginStr", token());
		return account(user, "Your user name is now " + name + ".", false);
	}

	private Map<String, Object> userPswEdit(Map<String, String> q) {
		Map<String, Object> user = user(q);
		if (user == null) return fail("Please log in first.");
		if (!str(user, "PassWord").equals(value(q, "OldPassWord"))) return fail("The current password is wrong.");
		if (value(q, "NewPassWord").equals("")) return fail("Please enter the new password.");
		user.put("PassWord", value(q, "NewPassWord"));
		return ok("Your password has been changed.");
	}

	private Map<String, Object> newUser(String name, String password) {
		Map<String, Object> user = new LinkedHashMap<String, Object>();
		user.put("UserName", name);
		user.put("PassWord", password);
		user.put("ZIDs", channels(null));
		user.put("Follows", new ArrayList<Object>());
		listFor(data, "Users").add(user);
		return user;
	}

	/** The answer that hands out the user's login string (issued on first use). */
	private Map<String, Object> account(Map<String, Object> user, String message, boolean withPassword) {
		if (str(user, "LoginStr").equals("")) {
			user.put("LoginStr", token());
		}
		Map<String, Object> a = ok(message);
		a.put("LoginStr", str(user, "LoginStr"));
		a.put("UserName", str(user, "UserName"));
		if (withPassword) {
			a.put("PassWord", str(user, "PassWord"));
		}
		return a;
	}

	private String token() {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < 32; i++) {
			b.append(Character.forDigit(random.nextInt(16), 16));
		}
		return b.toString();
	}

	/** The user whose login string the request sends as EncryptUserInfo; null for a guest. */
	private Map<String, Object> user(Map<String, String> q) {
		String token = value(q, "EncryptUserInfo");
		return token.equals("") ? null : find(list(data, "Users"), "LoginStr", token);
	}

	// ---------------------------------------------------------------- forms and commands

	private Map<String, Object> formShow(Map<String, String> q) {
		Map<String, Object> form = find(list(data, "Forms"), "ActionID", number(value(q, "ActionID")));
		if (form == null) return fail("This form is not available.");
		Map<String, Object> user = user(q);
		Map<String, Object> a = ok("");
		a.put("Title", str(form, "Title"));
		List<Object> items = new ArrayList<Object>();
		for (Object o : list(form, "Items")) {
			Map<String, Object> el = asMap(copy(o));
			if (str(el, "Value").equals("{UserName}")) {
				el.put("Value", user == null ? "" : str(user, "UserName"));
			}
			if (num(el, "Type") == 2) {
				el.put("Entries", copy(choices(form, str(el, "ExtraParams"), firstChoice(form, str(el, "Parent")))));
			}
			el.remove("Parent");
			items.add(el);
		}
		a.put("Items", items);
		List<Object> buttons = new ArrayList<Object>();
		for (Object o : list(form, "Buttons")) {
			Map<String, Object> b = asMap(copy(o));
			if (str(b, "SourceID").equals("")) {
				b.put("SourceID", value(q, "SourceID"));
			}
			buttons.add(b);
		}
		a.put("Buttons", buttons);
		return a;
	}

	/** The choices of a catalog for the value chosen in the field before it ("" for a first field); null when none. */
	private static List<Object> choices(Map<String, Object> form, String catalog, String parentValue) {
		Object c = map(map(form, "Catalogs"), catalog).get(parentValue);
		return c instanceof List ? asList(c) : null;
	}

	/** The first choice of the named field of the form, as it is first shown. */
	private static String firstChoice(Map<String, Object> form, String field) {
		if (field.equals("")) {
			return "";
		}
		Map<String, Object> el = find(list(form, "Items"), "Name", field);
		List<Object> c = el == null ? null : choices(form, str(el, "ExtraParams"), firstChoice(form, str(el, "Parent")));
		return c == null || c.isEmpty() ? "" : str(asMap(c.get(0)), "Value");
	}

	private Map<String, Object> catalog(Map<String, String> q) {
		Map<String, Object> form = find(list(data, "Forms"), "ActionID", number(value(q, "ActionID")));
		List<Object> c = form == null ? null : choices(form, value(q, "CataLogID"), value(q, "CataValue"));
		if (c == null) return fail("There are no choices for this selection.");
		Map<String, Object> a = ok("");
		a.put("Entries", copy(c));
		return a;
	}

	private Map<String, Object> result(Map<String, String> q) {
		Map<String, Object> cmd = find(list(data, "Commands"), "ActionID", number(value(q, "ActionID")));
		if (cmd == null) return fail("This command is not available.");
		Map<String, Object> user = user(q);
		if (bool(cmd, "NeedLogin") && user == null) return fail("Please log in first.");
		Map<String, Object> d = detail(value(q, "SourceID"));
		Map<String, String> values = new LinkedHashMap<String, String>();
		values.put("UserName", user == null ? "" : str(user, "UserName"));
		values.put("Name", d == null ? "" : name(d));
		values.put("SourceID", value(q, "SourceID"));
		values.put("Files", value(q, "Files").equals("") ? "0" : value(q, "Files"));
		Map<String, Object> form = find(list(data, "Forms"), "ActionID", num(cmd, "Form"));
		for (Object o : list(cmd, "Fields")) {
			Map<String, Object> f = asMap(o);
			String v = value(q, str(f, "Name")).trim();
			if (bool(f, "Required") && v.equals("")) {
				return fail("Please fill in " + str(f, "Label") + ".");
			}
			values.put(str(f, "Name"), v);
			if (!str(f, "Catalog").equals("")) {
				List<Object> c = choices(form, str(f, "Catalog"), value(q, str(f, "Parent")));
				Map<String, Object> chosen = c == null ? null : find(c, "Value", v);
				if (chosen == null) {
					return fail("Please choose a valid " + str(f, "Label") + ".");
				}
				values.put(str(f, "Name"), str(chosen, "Label"));
			}
		}
		String kind = str(cmd, "Kind");
		String message = str(cmd, "Reply");
		if (kind.equals("form")) {
			values.put("Number", String.valueOf(submissions.size() + 1));
			values.put("ActionID", value(q, "ActionID"));
			submissions.add(values);
		} else if (kind.equals("append")) {
			if (d == null) return fail("This item is no longer available.");
			Map<String, Object> c = new LinkedHashMap<String, Object>();
			c.put("AuthorName", values.get("UserName"));
			c.put("Text", values.containsKey("Text") ? values.get("Text") : "");
			c.put("Time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
			listFor(d, str(cmd, "Target")).add(0, c);
			values.put("Count", String.valueOf(list(d, str(cmd, "Target")).size()));
		} else if (kind.equals("count")) {
			if (d == null) return fail("This item is no longer available.");
			values.put("Count", String.valueOf(count(str(cmd, "Counter") + ":" + str(d, "SourceID"))));
		} else if (kind.equals("follow")) {
			if (d == null) return fail("This item is no longer available.");
			List<Object> follows = listFor(user, "Follows");
			if (follows.remove(str(d, "SourceID"))) {
				message = str(cmd, "ReplyOff");
			} else {
				follows.add(str(d, "SourceID"));
			}
		}
		Map<String, Object> a = ok(fill(message, values));
		map(a, "Status").put("Actions", copy(list(cmd, "Actions")));
		List<Object> items = new ArrayList<Object>();
		for (Object o : list(cmd, "Items")) {
			items.add(substitute(copy(o), values));
		}
		a.put("Items", items);
		return a;
	}

	private static String fill(String text, Map<String, String> values) {
		for (Map.Entry<String, String> v : values.entrySet()) {
			text = text.replace("{" + v.getKey() + "}", v.getValue());
		}
		return text;
	}

	/** Every string in o with {Key} replaced by values.get(Key). */
	private static Object substitute(Object o, Map<String, String> values) {
		if (o instanceof String) {
			return fill((String) o, values);
		}
		if (o instanceof Map) {
			for (Map.Entry<String, Object> e : asMap(o).entrySet()) {
				e.setValue(substitute(e.getValue(), values));
			}
		}
		if (o instanceof List) {
			List<Object> l = asList(o);
			for (int i = 0; i < l.size(); i++) {
				l.set(i, substitute(l.get(i), values));
			}
		}
		return o;
	}

	/** The named action of data.Templates for an item ({SourceID} and {Name} filled in). */
	private Map<String, Object> template(String name, Map<String, Object> d) {
		Map<String, String> values = new HashMap<String, String>();
		values.put("SourceID", str(d, "SourceID"));
		values.put("Name", name(d));
		return asMap(substitute(copy(map(map(data, "Templates"), name)), values));
	}

	// ---------------------------------------------------------------- push, pay

	private Map<String, Object> bind(Map<String, String> q) {
		if (value(q, "TOKEN").equals("")) return fail("No device token.");
		Map<String, Object> user = user(q);
		devices.put(value(q, "TOKEN"), user == null ? "" : str(user, "UserName"));
		return ok("The device is registered.");
	}

	private Map<String, Object> payGet(Map<String, String> q, String host) {
		Map<String, Object> d = detail(value(q, "SourceID"));
		if (d == null || !str(d, "Kind").equals("product")) return fail("There is nothing to pay for.");
		if (num(d, "Stock") <= 0) return fail(str(d, "Name") + " is sold out.");
		Map<String, Object> pay = map(data, "Pay");
		Map<String, String> order = new LinkedHashMap<String, String>();
		order.put("partner", str(pay, "Partner"));
		order.put("seller", str(pay, "Seller"));
		order.put("out_trade_no", new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", orders.size() + 1));
		order.put("subject", str(d, "Name"));
		order.put("body", str(d, "Summary"));
		order.put("total_fee", str(d, "Price"));
		order.put("notify_url", str(pay, "NotifyUrl").replace("{host}", host));
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, String> e : order.entrySet()) {
			text.append(text.length() == 0 ? "" : "&").append(e.getKey()).append("=\"").append(e.getValue()).append('"');
		}
		order.put("SourceID", str(d, "SourceID"));
		order.put("PayType", value(q, "PayType"));
		orders.add(order);
		Map<String, Object> a = ok("");
		a.put("PayData", text.toString());
		return a;
	}

	// ---------------------------------------------------------------- pictures

	/** A picture of pictureDir: as stored, scaled to exactly w x h (exact), or to fit LimitWidth/LimitHeight. */
	private void picture(HttpExchange ex, String name, int w, int h, boolean exact) throws IOException {
		File file = new File(pictureDir, decode(name));
		if (name.contains("..") || !file.isFile()) {
			send(ex, 404, "text/plain", new byte[0]);
			return;
		}
		String type = name.endsWith(".png") ? "image/png" : "image/jpeg";
		BufferedImage image = w > 0 || h > 0 ? ImageIO.read(file) : null;
		if (image == null) {
			send(ex, 200, type, Files.readAllBytes(file.toPath()));
			return;
		}
		int tw = w;
		int th = h;
		if (!exact) {
			double scale = w > 0 ? (double) w / image.getWidth() : (double) h / image.getHeight();
			if (h > 0 && image.getHeight() * scale > h) {
				scale = (double) h / image.getHeight();
			}
			tw = (int) Math.max(1, Math.round(image.getWidth() * scale));
			th = (int) Math.max(1, Math.round(image.getHeight() * scale));
		}
		BufferedImage scaled = new BufferedImage(tw, th, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = scaled.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.drawImage(image, 0, 0, tw, th, null);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(scaled, "png", out);
		send(ex, 200, "image/png", out.toByteArray());
	}

	// ---------------------------------------------------------------- helpers

	private Map<String, Object> detail(String id) {
		return id.equals("") ? null : find(list(data, "Details"), "SourceID", id);
	}

	private static String name(Map<String, Object> d) {
		return d.containsKey("Name") ? str(d, "Name") : str(d, "Title");
	}

	private int count(String key) {
		int n = counter(key) + 1;
		counters.put(key, n);
		return n;
	}

	private int counter(String key) {
		Integer n = counters.get(key);
		return n == null ? 0 : n;
	}

	/** The page of all that the request's CurrentPage and PageSize ask for; puts PageInfo into answer. */
	private static List<Object> page(List<Object> all, Map<String, String> q, int defaultSize, Map<String, Object> answer) {
		int size = number(value(q, "PageSize"));
		if (size <= 0) {
			size = defaultSize;
		}
		int pages = (int) Math.max(1, (all.size() + (long) size - 1) / size);
		int page = Math.max(1, number(value(q, "CurrentPage")));
		answer.put("PageInfo", pageInfo(pages, page));
		long from = Math.min(all.size(), (long) (page - 1) * size);
		return new ArrayList<Object>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
	}

	private static Map<String, Object> pageInfo(int pages, int page) {
		Map<String, Object> p = new LinkedHashMap<String, Object>();
		p.put("PageCount", pages);
		p.put("CurrentPage", page);
		return p;
	}

	private static Map<String, Object> ok(String message) {
		return status(true, message);
	}

	private static Map<String, Object> fail(String message) {
		return status(false, message);
	}

	private static Map<String, Object> status(boolean success, String message) {
		Map<String, Object> s = new LinkedHashMap<String, Object>();
		s.put("Success", success);
		s.put("Message", message);
		return one("Status", s);
	}

	private static Map<String, Object> one(String key, Object value) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put(key, value);
		return m;
	}

	/** The first map of list whose key has the given value (compared as text). */
	private static Map<String, Object> find(List<Object> list, String key, Object value) {
		for (Object o : list) {
			if (o instanceof Map && asMap(o).get(key) != null && str(asMap(o), key).equals(String.valueOf(value))) {
				return asMap(o);
			}
		}
		return null;
	}

	private static boolean contains(List<Object> zids, int zid) {
		return indexOf(zids, zid) >= 0;
	}

	private static int indexOf(List<Object> zids, int zid) {
		for (int i = 0; i < zids.size(); i++) {
			if (number(String.valueOf(zids.get(i))) == zid) {
				return i;
			}
		}
		return -1;
	}

	private static String value(Map<String, String> q, String key) {
		String v = q.get(key);
		return v == null ? "" : v;
	}

	private static int number(String s) {
		try {
			return (int) Double.parseDouble(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static long longNumber(String s) {
		try {
			return Long.parseLong(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static String str(Map<String, Object> m, String key) {
		Object v = m == null ? null : m.get(key);
		return v == null ? "" : v instanceof Number ? Json.write(v) : String.valueOf(v);
	}

	private static String str(List<Object> l, int i) {
		return i < l.size() && l.get(i) != null ? String.valueOf(l.get(i)) : "";
	}

	private static int num(Map<String, Object> m, String key) {
		return number(str(m, key));
	}

	private static boolean bool(Map<String, Object> m, String key) {
		return str(m, key).equals("true");
	}

	private static List<Object> list(Map<String, Object> m, String key) {
		Object v = m == null ? null : m.get(key);
		return v instanceof List ? asList(v) : new ArrayList<Object>();
	}

	/** The list under key, put there first when missing, so that it can be changed. */
	private static List<Object> listFor(Map<String, Object> m, String key) {
		if (!(m.get(key) instanceof List)) {
			m.put(key, new ArrayList<Object>());
		}
		return asList(m.get(key));
	}

	private static Map<String, Object> map(Map<String, Object> m, String key) {
		Object v = m == null ? null : m.get(key);
		return v instanceof Map ? asMap(v) : new LinkedHashMap<String, Object>();
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> asMap(Object o) {
		return (Map<String, Object>) o;
	}

	@SuppressWarnings("unchecked")
	private static List<Object> asList(Object o) {
		return (List<Object>) o;
	}

	private static Object copy(Object o) {
		if (o instanceof Map) {
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			for (Map.Entry<String, Object> e : asMap(o).entrySet()) {
				m.put(e.getKey(), copy(e.getValue()));
			}
			return m;
		}
		if (o instanceof List) {
			List<Object> l = new ArrayList<Object>();
			for (Object e : asList(o)) {
				l.add(copy(e));
			}
			return l;
		}
		return o;
	}

	/** Query or form text "a=1&b=2" (also "?&a=1"); values are URL-decoded; a later value of a name wins. */
	private static void parseForm(String text, Map<String, String> into) {
		if (text == null) {
			return;
		}
		for (String pair : text.split("&")) {
			if (pair.startsWith("?")) {
				pair = pair.substring(1);
			}
			if (pair.length() == 0) {
				continue;
			}
			int eq = pair.indexOf('=');
			into.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
		}
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (IllegalArgumentException e) {
			return s;
		} catch (UnsupportedEncodingException e) {
			return s;
		}
	}

	/** multipart/form-data: text parts become values; file parts are kept in files and their value is the file name. */
	private void parseMultipart(byte[] body, String boundary, Map<String, String> into) {
		byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		int uploaded = 0;
		int at = indexOf(body, mark, 0);
		while (at >= 0) {
			int start = at + mark.length;
			int next = indexOf(body, mark, start);
			if (next < 0 || body.length < start + 2 || body[start] == '-') {
				break;
			}
			int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			if (headEnd < 0 || headEnd > next) {
				break;
			}
			String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
			int end = next - 2;
			byte[] content = new byte[Math.max(0, end - (headEnd + 4))];
			System.arraycopy(body, headEnd + 4, content, 0, content.length);
			Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
			Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
			if (name.find()) {
				if (file.find()) {
					String fileName = file.group(1);
					files.put(fileName, content);
					into.put(name.group(1), fileName);
					if (content.length > 0) {
						uploaded++;
					}
				} else {
					into.put(name.group(1), new String(content, StandardCharsets.UTF_8));
				}
			}
			at = next;
		}
		into.put("Files", String.valueOf(uploaded));
	}

	private static int indexOf(byte[] data, byte[] part, int from) {
		outer: for (int i = from; i <= data.length - part.length; i++) {
			for (int j = 0; j < part.length; j++) {
				if (data[i + j] != part[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		if (body.length > 0) {
			OutputStream out = ex.getResponseBody();
			out.write(body);
			out.close();
		}
	}

	/** JSON text to maps, lists, strings, Long/Double numbers, booleans and null, and back. */
	static final class Json {
		private final String s;
		private int i;

		Json(String s) {
			this.s = s;
		}

		Object read() {
			skip();
			char c = s.charAt(i);
			if (c == '{') {
				Map<String, Object> m = new LinkedHashMap<String, Object>();
				i++;
				skip();
				if (s.charAt(i) == '}') {
					i++;
					return m;
				}
				while (true) {
					skip();
					String key = (String) read();
					skip();
					expect(':');
					m.put(key, read());
					skip();
					if (s.charAt(i) == ',') {
						i++;
						continue;
					}
					expect('}');
					return m;
				}
			}
			if (c == '[') {
				List<Object> l = new ArrayList<Object>();
				i++;
				skip();
				if (s.charAt(i) == ']') {
					i++;
					return l;
				}
				while (true) {
					l.add(read());
					skip();
					if (s.charAt(i) == ',') {
						i++;
						continue;
					}
					expect(']');
					return l;
				}
			}
			if (c == '"') {
				StringBuilder b = new StringBuilder();
				i++;
				while ((c = s.charAt(i++)) != '"') {
					if (c == '\\') {
						c = s.charAt(i++);
						switch (c) {
						case 'n': b.append('\n'); break;
						case 'r': b.append('\r'); break;
						case 't': b.append('\t'); break;
						case 'b': b.append('\b'); break;
						case 'f': b.append('\f'); break;
						case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
						default: b.append(c);
						}
					} else {
						b.append(c);
					}
				}
				return b.toString();
			}
			if (s.startsWith("true", i)) {
				i += 4;
				return Boolean.TRUE;
			}
			if (s.startsWith("false", i)) {
				i += 5;
				return Boolean.FALSE;
			}
			if (s.startsWith("null", i)) {
				i += 4;
				return null;
			}
			int start = i;
			while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
				i++;
			}
			String n = s.substring(start, i);
			if (n.length() == 0) {
				throw new IllegalArgumentException("JSON: unexpected '" + c + "' at " + start);
			}
			return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : (Object) Double.valueOf(n);
		}

		private void skip() {
			while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
				i++;
			}
		}

		private void expect(char c) {
			if (s.charAt(i) != c) {
				throw new IllegalArgumentException("JSON: expected '" + c + "' at " + i);
			}
			i++;
		}

		static String write(Object o) {
			StringBuilder b = new StringBuilder();
			write(b, o);
			return b.toString();
		}

		private static void write(StringBuilder b, Object o) {
			if (o == null) {
				b.append("null");
			} else if (o instanceof String) {
				b.append('"');
				String t = (String) o;
				for (int k = 0; k < t.length(); k++) {
					char c = t.charAt(k);
					if (c == '"' || c == '\\') {
						b.append('\\').append(c);
					} else if (c < 0x20) {
						b.append(String.format("\\u%04x", (int) c));
					} else {
						b.append(c);
					}
				}
				b.append('"');
			} else if (o instanceof Double || o instanceof Float) {
				double d = ((Number) o).doubleValue();
				b.append(d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : String.valueOf(d));
			} else if (o instanceof Number || o instanceof Boolean) {
				b.append(o);
			} else if (o instanceof Map) {
				b.append('{');
				boolean first = true;
				for (Map.Entry<String, Object> e : asMap(o).entrySet()) {
					b.append(first ? "" : ",");
					first = false;
					write(b, e.getKey());
					b.append(':');
					write(b, e.getValue());
				}
				b.append('}');
			} else if (o instanceof List) {
				b.append('[');
				for (int k = 0; k < asList(o).size(); k++) {
					b.append(k == 0 ? "" : ",");
					write(b, asList(o).get(k));
				}
				b.append(']');
			} else {
				write(b, String.valueOf(o));
			}
		}
	}
}
