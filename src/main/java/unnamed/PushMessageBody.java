/*
 * The constructor reads one packet body from the stream and keeps the results in public fields.
 * For every cmdId except 3 and 4, a status byte, four address bytes and an unsigned port come
 * first. Type 1 may then add a redirect address, and type 2 reads message records and merges them
 * into TuisongService.records. Types 3 and 4 decode UTF-8 text into message, and other ids read
 * only the common prefix. An IOException is printed and stops parsing, leaving the fields read so
 * far set and the rest at their defaults.
 */
package unnamed;

import cn.zhui.push.TuisongService;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Parses one push packet body. cmdId selects the message type, and length is the
 * payload byte length for types 3 and 4.
 */
public final class PushMessageBody
{
  private byte msgNum;
  private byte status;
  private int port;
  public PushNewContent message;
  public byte redirect;
  public String redirectIp;
  public int redirectPort;
  public String ip = "";
  private String data;
  private Vector messages = new Vector();

  public PushMessageBody(PushMessage header, DataInputStream in, short cmdId, short length)
  {
    try {
      // Types 3 and 4 have no status, address or port prefix, and their body starts directly with
      // the payload.
      if ((cmdId != 3) && (cmdId != 4)) {
        this.status = in.readByte();
        AppHelper.logDebug("TuisongService", "status = " + this.status);

        int[] ip= new int[4];
        for (int i = 0; i < ip.length; i++) {
          // Each byte is masked to 0..255 before joining, so a stored byte of -64 becomes 192
          // instead of a negative part.
          ip[i] = (in.readByte() & 0xFF);
        }
        this.ip = AppHelper.joinIpAddress(ip);

        AppHelper.logDebug("TuisongService", "ip = " + this.ip);
        // readShort is signed, and masking with 0xFFFF gives the unsigned port, so -1 becomes
        // 65535.
        this.port = (0xFFFF & in.readShort());
        AppHelper.logDebug("TuisongService", "port = " + this.port);
      }

      switch (cmdId)
      {
      default:
        break;
      case 1:
        AppHelper.logDebug("TuisongService", "----------------MSG_SYS_TOUCH---------------");
        this.redirect = in.readByte();
        AppHelper.logDebug("TuisongService", "redirect = " + this.redirect);
        // Only a redirect value of exactly 1 is followed by a second address and port. Any other
        // value reads nothing more.
        if (this.redirect == 1) {
          int[] ip2 = new int[4];
          for (int k = 0; k < ip2.length; k++) {
            ip2[k] = (in.readByte() & 0xFF);
          }
          this.redirectIp = AppHelper.joinIpAddress(ip2);
          AppHelper.logDebug("TuisongService", "redirectIP = " + this.redirectIp);
          this.redirectPort = (0xFFFF & in.readShort());
          AppHelper.logDebug("TuisongService", "redirectPort = " + this.redirectPort);
        }
        break;
      case 2:
        AppHelper.logDebug("TuisongService", "----------------MSG_SYS_KEEPALIVE---------------");
        this.msgNum = in.readByte();
        AppHelper.logDebug("TuisongService", "msgNum = " + this.msgNum);
        // msgNum is a signed byte, so the loop runs msgNum times for values 0 to 127 and not at
        // all for values read as negative.
        for (int n = 0; n < this.msgNum; n++) {
          this.messages.add(new AppHelper(in));
          boolean bool = false;
          // Each new record is matched against TuisongService.records by messageId. A match
          // increments that record's pageIndex and removes it once pageIndex exceeds 5, and the
          // new record is not added. Without a match, the new record is appended.
          for (int i1 = 0; i1 < TuisongService.records.size(); i1++) {
            // messages gains exactly one record per iteration, so elementAt(n) is the record just
            // read.
            if (((AppHelper)this.messages.elementAt(n)).messageId != ((AppHelper)TuisongService.records.elementAt(i1)).messageId) {
              continue;
            }
            ((AppHelper)TuisongService.records.elementAt(i1)).pageIndex+=1;
            if (((AppHelper)TuisongService.records.elementAt(i1)).pageIndex > 5)
              TuisongService.records.remove(i1);
            bool = true;
            break;
          }
          if (!bool)
            TuisongService.records.add(this.messages.elementAt(n));
        }
        break;
      case 3:
      case 4:
        AppHelper.logDebug("TuisongService", "----------------MSG_MSG_RECEIVE|MSG_MSG_GET---------------");
        // Exactly length bytes are read and then decoded as UTF-8.
        byte[] arrayOfByte = new byte[length];
        AppHelper.printDebug("--------------tempdata--------------");
        for (int i2 = 0; i2 < arrayOfByte.length; i2++) {
          arrayOfByte[i2] = in.readByte();
        }
        AppHelper.printDebug("--------------华丽丽的分割线--------------");
        this.data = new String(arrayOfByte, "UTF-8");
        AppHelper.logDebug("TuisongService", "data = " + this.data);
        try {
          // A ChainedException from parsing is printed and leaves message null.
          this.message = new PushNewContent(new ActionItemData(this.data));
        } catch (ChainedException localChainedException) {
          localChainedException.printStackTrace();
        }
      }
    } catch (IOException localIOException) { localIOException.printStackTrace(); }
  }
}
