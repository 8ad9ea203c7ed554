package cn.zhui.push;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.main;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Vector;

import unnamed.AppHelper;
import unnamed.CheckNewContentThread;
import unnamed.PushMessage;
import unnamed.PushMessageBody;
import unnamed.PushNewContent;

/**
 * The app's own push client (PushType "socket"). It keeps a connection to the push server named by
 * the PushHost/PushPort settings and, in packets laid out as PushMessage reads them (45-byte header,
 * then `length` bytes of body, both ways), says who it is (MSG_SYS_TOUCH: 4 bytes of its IPv4
 * address, then the device token main.tsid in UTF-8), sends MSG_SYS_KEEPALIVE (no body) after each
 * idle minute, asks with MSG_MSG_GET (8-byte id) for each new message id the server announces in a
 * MSG_SYS_KEEPALIVE packet, and posts the new-content notification for each message it gets
 * (MSG_MSG_GET answers and MSG_MSG_RECEIVE pushes). A MSG_SYS_TOUCH answer with redirect 1 moves it
 * to the address given.
 */
public class TuisongService extends Service {
	public static final short MSG_SYS_TOUCH = 1;
	public static final short MSG_SYS_KEEPALIVE = 2;
	public static final short MSG_MSG_RECEIVE = 3;
	public static final short MSG_MSG_GET = 4;
	public static final short VERSION = 1;
	/** Lead byte of the packets this client sends (the server's packets lead with 3). */
	public static final byte LEAD = 2;

	/** Sent packets (randomId, cmdId, body, time) that no server packet has answered yet. */
	public static Vector messageQueue = new Vector();
	/** Message ids the server announced; pageIndex counts the announcements after the first. */
	public static Vector records = new Vector();

	private static final int KEEPALIVE_SECONDS = 60;
	private static final int RETRY_SECONDS = 30;

	private volatile boolean running;
	private Thread worker;
	private Socket socket;
	private DataOutputStream out;
	private String host;
	private int port;
	private boolean redirected;
	private short randomId;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (this.worker == null) {
			this.host = getString(R.string.PushHost);
			this.port = Integer.parseInt(getString(R.string.PushPort));
			this.running = true;
			this.worker = new Thread(new Runnable() {
				public void run() {
					work();
				}
			}, "TuisongService");
			this.worker.start();
		}
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		this.running = false;
		if (this.worker != null)
			this.worker.interrupt();
		close();
		super.onDestroy();
	}

	private void work() {
		while (this.running) {
			this.redirected = false;
			try {
				this.socket = new Socket();
				this.socket.connect(new InetSocketAddress(this.host, this.port), 10000);
				this.socket.setSoTimeout(KEEPALIVE_SECONDS * 1000);
				DataInputStream in = new DataInputStream(this.socket.getInputStream());
				this.out = new DataOutputStream(this.socket.getOutputStream());
				AppHelper.logDebug("TuisongService", "connected to " + this.host + ":" + this.port);
				// What the last connection left unanswered: only the requests for messages are asked again.
				Object[] unanswered = messageQueue.toArray();
				for (int i = 0; i < unanswered.length; i++)
					if (((AppHelper) unanswered[i]).messageType != MSG_MSG_GET)
						messageQueue.remove(unanswered[i]);
				send(MSG_SYS_TOUCH, touchBody());
				for (int i = 0; i < unanswered.length; i++)
					if (((AppHelper) unanswered[i]).messageType == MSG_MSG_GET)
						write((AppHelper) unanswered[i]);
				while (this.running && !this.redirected) {
					byte[] packet;
					try {
						packet = readPacket(in);
					} catch (SocketTimeoutException e) {
						send(MSG_SYS_KEEPALIVE, new byte[0]);
						continue;
					}
					handle(packet);
				}
			} catch (IOException e) {
				AppHelper.logDebug("TuisongService", "connection: " + e);
			}
			close();
			if (this.running && !this.redirected) {
				try {
					Thread.sleep(RETRY_SECONDS * 1000L);
				} catch (InterruptedException e) {
					return;
				}
			}
		}
	}

	/** Reads one packet: the 45-byte header, then as many bytes as its length field says. */
	private static byte[] readPacket(DataInputStream in) throws IOException {
		byte[] header = new byte[45];
		in.readFully(header);
		short length = (short) (((header[43] & 0xFF) << 8) | (header[44] & 0xFF));
		byte[] packet = new byte[45 + Math.max(0, length)];
		System.arraycopy(header, 0, packet, 0, 45);
		in.readFully(packet, 45, packet.length - 45);
		return packet;
	}

	private void handle(byte[] packet) throws IOException {
		HashSet<Long> known = new HashSet<Long>();
		for (int i = 0; i < records.size(); i++)
			known.add(((AppHelper) records.elementAt(i)).messageId);
		PushMessage message = new PushMessage();
		message.parse(packet);
		PushMessageBody body = message.body;
		if (body == null)
			return;
		switch (message.cmdId) {
		case MSG_SYS_TOUCH:
			if (body.redirect == 1) {
				this.host = body.redirectIp;
				this.port = body.redirectPort;
				this.redirected = true;
			}
			break;
		case MSG_SYS_KEEPALIVE:
			for (int i = 0; i < records.size(); i++) {
				long id = ((AppHelper) records.elementAt(i)).messageId;
				if (!known.contains(id))
					send(MSG_MSG_GET, AppHelper.longToBytes(id));
			}
			break;
		case MSG_MSG_RECEIVE:
		case MSG_MSG_GET:
			if (body.message != null)
				notifyMessage(body.message);
			break;
		}
	}

	/** The client's IPv4 address (4 bytes), then the device token. */
	private byte[] touchBody() throws IOException {
		String ip = this.socket.getLocalAddress().getHostAddress();
		Vector addresses = AppHelper.getLocalIpAddresses();
		for (int i = 0; i < addresses.size(); i++) {
			if (((String) addresses.elementAt(i)).indexOf(':') < 0) {
				ip = (String) addresses.elementAt(i);
				break;
			}
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		bytes.write(AppHelper.parseIpBytes(ip));
		bytes.write((main.tsid == null ? "" : main.tsid).getBytes("UTF-8"));
		return bytes.toByteArray();
	}

	/** Sends a packet and keeps it in messageQueue until a server packet with its randomId comes. */
	private void send(short cmdId, byte[] body) throws IOException {
		this.randomId = (short) (this.randomId == Short.MAX_VALUE ? 1 : this.randomId + 1);
		AppHelper packet = new AppHelper(this.randomId, cmdId, body);
		messageQueue.add(packet);
		write(packet);
	}

	private void write(AppHelper packet) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bytes);
		data.writeByte(LEAD);
		data.writeShort(VERSION);
		data.writeShort(packet.messageType);
		data.writeShort((short) packet.messageId);
		data.write(md5(packet.payload).getBytes("US-ASCII"));
		data.writeInt(packet.timestamp);
		data.writeShort(packet.payload.length);
		data.write(packet.payload);
		this.out.write(bytes.toByteArray());
		this.out.flush();
	}

	private static String md5(byte[] body) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(body);
			StringBuilder hex = new StringBuilder();
			for (int i = 0; i < digest.length; i++)
				hex.append(String.format("%02x", digest[i] & 0xFF));
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private void close() {
		try {
			if (this.socket != null)
				this.socket.close();
		} catch (IOException e) {
			AppHelper.logDebug("TuisongService", "close: " + e);
		}
	}

	/** The new-content notification, the one CheckNewContentThread posts: it opens AlarmAlert. */
	private void notifyMessage(PushNewContent msg) {
		boolean vibrate = getSharedPreferences("com.valvavex.tshirt.client1572283_preferences", MODE_PRIVATE).getBoolean("vibrate", false);
		AppHelper.logDebug("TuisongService", "notify: " + msg.newContent);
		CheckNewContentThread.notifyNewContent(this, (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE), msg, vibrate);
	}
}
