/*
 * Runs on the UI thread when a fetch returns an unsuccessful status, and passes that status to the
 * activity's showStatus.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

final class ShowResultRunnable implements Runnable {

  ShowResultRunnable(final GridImgTxtLoadTask task, final ActionData result, final String text) {
    this.task = task;
    this.result = result;
    this.text = text;
  }

  private GridImgTxtLoadTask task;
  private ActionData result;
  private String text;

  @Override
  public final void run() {
	  
    task.activity.showStatus(task.activity, this.result);

    ArrayList list = new ArrayList();
    HashMap item = new HashMap();
    item.put("text", text);
    list.add(item);
  }
}
