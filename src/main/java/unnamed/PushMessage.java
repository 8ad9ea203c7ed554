/*
 * Decodes a binary push message from a byte array into public fields. Values are read big-endian
 * through DataInputStream. A one-byte marker comes first; only when it is 2 or 3 does parsing go
 * on. Then come version, command id and random id as shorts, a 32-byte ASCII md5 string, an int
 * time and a short length. A positive length turns the following bytes into a PushMessageBody.
 * After that, each message in TuisongService's queue whose messageId equals the random id is
 * removed. Read errors are printed and leave the fields read so far.
 */
package unnamed;

import cn.zhui.push.TuisongService;

import com.valvavex.tshirt.client1572283.MyApplication;
import com.valvavex.tshirt.client1572283.R;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * 推送消息，解析
 * 
 */
public final class PushMessage {
    /**
     * Header marker. Only 2 and 3 are parsed; any other value closes the streams and stops.
     */
    private byte hand;
    public short version;
    public short cmdId;
    /**
     * Body length from the header; zero or a negative value leaves body as it was.
     */
    private short length;
    public short randomId;
    public String md5;
    public int time;

    public PushMessageBody body;

    /**
     * 解析消息。
     * 
     * @param imMes 消息
     */
    public final void parse(final byte[] imMes) {
        ByteArrayInputStream buff = new ByteArrayInputStream(imMes);
        DataInputStream in = new DataInputStream(buff);
        try {
            AppHelper.logDebug("TuisongService", "getMsgData");
            hand = in.readByte();
            AppHelper.logDebug("TuisongService", "hand = " + hand);
            if (hand == 2 || hand == 3) {
                version = in.readShort();
                AppHelper.logDebug("TuisongService", "vison = " + version);
                cmdId = in.readShort();
                AppHelper.logDebug("TuisongService", "cmdID = " + cmdId);
                randomId = in.readShort();
                AppHelper.logDebug("TuisongService", "randomID = " + randomId);
                // The header fields before this take 1+2+2+2 = 7 bytes, so the md5 spans bytes 7
                // to 38, time 39 to 42, length 43 to 44, and the body starts at 45.
                byte[] m = new byte[32];
                for (int i = 0; i < m.length; i++) {
                    m[i] = in.readByte();
                }
                String debugLoger = MyApplication.instance.getString(R.string.debugLog);
                if (debugLoger.equals("1")) {
                    System.out.println();
                }
                try {
                    // US-ASCII is one of the charsets every Java platform must support, so the
                    // catch below is not reached in practice.
                    md5 = new String(m, "US-ASCII");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                AppHelper.logDebug("TuisongService", "MD5 = " + md5);
                time = in.readInt();
                AppHelper.logDebug("TuisongService", "time = " + time);
                length = in.readShort();
                AppHelper.logDebug("TuisongService", "length = " + length);
                if (length > 0) {
                    // Example: length 12 passes the stream, now at byte 45, to PushMessageBody
                    // together with cmdId.
                    body = new PushMessageBody(this, in, cmdId, length);
                }

                for (int i = 0; i < TuisongService.messageQueue.size(); i++) {
                    if (randomId == ((AppHelper) TuisongService.messageQueue.elementAt(i)).messageId) {
                        AppHelper.logDebug("TuisongService", "removeMsg");
                        // Decrementing i keeps the index on the element that slid into the removed
                        // slot, so consecutive matches are all removed.
                        TuisongService.messageQueue.remove(i--);
                    }
                }
                AppHelper.logDebug("TuisongService", "MSG size = " + TuisongService.messageQueue.size());

                AppHelper.logDebug("TuisongService", "--------------华丽的分割线--------------");
            } else {
                in.close();
                buff.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
