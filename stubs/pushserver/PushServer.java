// Stand-in for the push server that the app's push client (cn.zhui.push.TuisongService, PushType
// "socket") connects to; the real one is a host of the app's maker. It runs on this machine (the
// app's PushHost/PushPort settings point at it) and serves the messages of its data file
// (stubs/pushserver/messages.txt: one JSON object a line with SCID, SoftID, NewLastID, NewContent,
// ZhuiType, ZhuiID; NewLastID is the message id; lines not starting with "{" are comments).
//
// Packets both ways: byte lead (the client sends 2, this server 3), short version, short cmdId,
// short randomId, 32 ASCII bytes md5 of the body, int time in seconds, short length, then `length`
// bytes of body. Each answer repeats the randomId of the client packet it answers (0 when it
// answers none). A client's
// - MSG_SYS_TOUCH (1; body: 4 bytes IPv4, then the device token in UTF-8) gets a MSG_SYS_TOUCH
//   answer (status 0, this server's IPv4 and port, redirect 0), then a MSG_SYS_KEEPALIVE packet
//   announcing the ids of the messages not yet delivered to that token;
// - MSG_SYS_KEEPALIVE (2) gets the same announcement (status, IPv4, port, u8 count, i64 ids);
// - MSG_MSG_GET (4; body: i64 id) gets MSG_MSG_GET with the message's JSON (UTF-8), which then
//   counts as delivered; an unknown id gets a header with no body;
// - other packets get a header with no body.
// push() sends every message of the data to every connected client now as MSG_MSG_RECEIVE (3).
// The data file is read again for each announcement, so lines added while it runs are announced.
//
// Standalone: mvn -q compile exec:java -Dexec.mainClass=pushserver.PushServer [-Dexec.args="port datafile"]
// In-process (a test): PushServer.start(port, dataFile) ... PushServer.push() ... PushServer.stop().
package pushserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PushServer {
	public static final int DEFAULT_PORT = 18081;
	public static final String DEFAULT_DATA = "stubs/pushserver/messages.txt";

	static final short MSG_SYS_TOUCH = 1;
	static final short MSG_SYS_KEEPALIVE = 2;
	static final short MSG_MSG_RECEIVE = 3;
	static final short MSG_MSG_GET = 4;
	static final byte LEAD = 3;
	static final short VERSION = 1;

	private static final Pattern NEW_LAST_ID = Pattern.compile("\"NewLastID\"\\s*:\\s*(-?\\d+)");

	private static PushServer instance;

	private final ServerSocket serverSocket;
	private final String dataFile;
	private final List<Connection> connections = new ArrayList<Connection>();
	/** Ids of the messages delivered to each device token. */
	private final Map<String, Set<Long>> delivered = new HashMap<String, Set<Long>>();

	private PushServer(int port, String dataFile) throws IOException {
		this.serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		this.dataFile = dataFile;
		Thread acceptor = new Thread(new Runnable() {
			public void run() {
				accept();
			}
		}, "PushServer");
		acceptor.setDaemon(true);
		acceptor.start();
	}

	/** Starts the in-process server (a second call while it runs returns the running one). */
	public static synchronized PushServer start(int port, String dataFile) throws IOException {
		if (instance == null)
			instance = new PushServer(port, dataFile);
		return instance;
	}

	public static synchronized void stop() throws IOException {
		if (instance == null)
			return;
		instance.serverSocket.close();
		synchronized (instance.connections) {
			for (Connection c : instance.connections)
				c.socket.close();
			instance.connections.clear();
		}
		instance = null;
	}

	/** Sends every message of the data to every connected client now; returns the packets sent. */
	public static int push() throws IOException {
		PushServer server;
		synchronized (PushServer.class) {
			server = instance;
		}
		if (server == null)
			return 0;
		Map<Long, String> messages = server.readMessages();
		List<Connection> targets;
		synchronized (server.connections) {
			targets = new ArrayList<Connection>(server.connections);
		}
		int sent = 0;
		for (Connection c : targets) {
			for (Map.Entry<Long, String> m : messages.entrySet()) {
				c.send(MSG_MSG_RECEIVE, (short) 0, m.getValue().getBytes(StandardCharsets.UTF_8));
				server.markDelivered(c.token, m.getKey());
				sent++;
			}
		}
		return sent;
	}

	/** Clients connected now (a test can wait for its client to come). */
	public static int connectionCount() {
		PushServer server;
		synchronized (PushServer.class) {
			server = instance;
		}
		if (server == null)
			return 0;
		synchronized (server.connections) {
			return server.connections.size();
		}
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
		String data = args.length > 1 ? args[1] : DEFAULT_DATA;
		start(port, data);
		System.out.println("push server on 127.0.0.1:" + port + ", data " + data);
		Thread.currentThread().join();
	}

	private void accept() {
		while (!this.serverSocket.isClosed()) {
			try {
				final Connection c = new Connection(this.serverSocket.accept());
				synchronized (this.connections) {
					this.connections.add(c);
				}
				Thread t = new Thread(new Runnable() {
					public void run() {
						c.serve();
					}
				}, "PushServer-client");
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				if (!this.serverSocket.isClosed())
					System.err.println("push server: " + e);
			}
		}
	}

	/** The messages of the data file by id (NewLastID), in file order. */
	synchronized Map<Long, String> readMessages() throws IOException {
		Map<Long, String> messages = new LinkedHashMap<Long, String>();
		for (String line : Files.readAllLines(Paths.get(this.dataFile), StandardCharsets.UTF_8)) {
			line = line.trim();
			if (!line.startsWith("{"))
				continue;
			Matcher m = NEW_LAST_ID.matcher(line);
			if (m.find())
				messages.put(Long.parseLong(m.group(1)), line);
		}
		return messages;
	}

	synchronized void markDelivered(String token, long id) {
		Set<Long> ids = this.delivered.get(token);
		if (ids == null) {
			ids = new HashSet<Long>();
			this.delivered.put(token, ids);
		}
		ids.add(id);
	}

	synchronized boolean isDelivered(String token, long id) {
		Set<Long> ids = this.delivered.get(token);
		return ids != null && ids.contains(id);
	}

	private final class Connection {
		final Socket socket;
		final DataOutputStream out;
		String token = "";

		Connection(Socket socket) throws IOException {
			this.socket = socket;
			this.out = new DataOutputStream(socket.getOutputStream());
		}

		void serve() {
			try {
				DataInputStream in = new DataInputStream(this.socket.getInputStream());
				while (true) {
					in.readByte(); // lead
					in.readShort(); // version
					short cmdId = in.readShort();
					short randomId = in.readShort();
					in.readFully(new byte[32]); // md5
					in.readInt(); // time
					short length = in.readShort();
					byte[] body = new byte[Math.max(0, (int) length)];
					in.readFully(body);
					answer(cmdId, randomId, body);
				}
			} catch (IOException e) {
				// the client went away
			} finally {
				synchronized (connections) {
					connections.remove(this);
				}
				try {
					this.socket.close();
				} catch (IOException e) {
					// already closed
				}
			}
		}

		void answer(short cmdId, short randomId, byte[] body) throws IOException {
			switch (cmdId) {
			case MSG_SYS_TOUCH:
				this.token = body.length > 4 ? new String(body, 4, body.length - 4, StandardCharsets.UTF_8) : "";
				ByteArrayOutputStream touch = statusPart();
				touch.write(0); // no redirect
				send(MSG_SYS_TOUCH, randomId, touch.toByteArray());
				send(MSG_SYS_KEEPALIVE, (short) 0, announcement());
				break;
			case MSG_SYS_KEEPALIVE:
				send(MSG_SYS_KEEPALIVE, randomId, announcement());
				break;
			case MSG_MSG_GET:
				long id = new DataInputStream(new ByteArrayInputStream(body)).readLong();
				String json = readMessages().get(id);
				if (json == null) {
					send(MSG_MSG_GET, randomId, new byte[0]);
				} else {
					send(MSG_MSG_GET, randomId, json.getBytes(StandardCharsets.UTF_8));
					markDelivered(this.token, id);
				}
				break;
			default:
				send(cmdId, randomId, new byte[0]);
			}
		}

		/** u8 status, this server's IPv4 address, u16 port: the start of every answer but 3 and 4. */
		ByteArrayOutputStream statusPart() throws IOException {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream data = new DataOutputStream(bytes);
			data.writeByte(0);
			data.write(this.socket.getLocalAddress().getAddress(), 0, 4);
			data.writeShort(this.socket.getLocalPort());
			return bytes;
		}

		/** The status part, then the count and ids of the messages not yet delivered to this token. */
		byte[] announcement() throws IOException {
			List<Long> ids = new ArrayList<Long>();
			for (Long id : readMessages().keySet())
				if (!isDelivered(this.token, id))
					ids.add(id);
			ByteArrayOutputStream bytes = statusPart();
			DataOutputStream data = new DataOutputStream(bytes);
			data.writeByte(ids.size());
			for (Long id : ids)
				data.writeLong(id);
			return bytes.toByteArray();
		}

		synchronized void send(short cmdId, short randomId, byte[] body) throws IOException {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream data = new DataOutputStream(bytes);
			data.writeByte(LEAD);
			data.writeShort(VERSION);
			data.writeShort(cmdId);
			data.writeShort(randomId);
			data.write(md5(body).getBytes(StandardCharsets.US_ASCII));
			data.writeInt((int) (System.currentTimeMillis() / 1000L));
			data.writeShort(body.length);
			data.write(body);
			this.out.write(bytes.toByteArray());
			this.out.flush();
		}
	}

	static String md5(byte[] body) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(body);
			StringBuilder hex = new StringBuilder();
			for (byte b : digest)
				hex.append(String.format("%02x", b & 0xFF));
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
