/*
 * Hands the action data to the list activity, then replaces its list adapter with a single row
 * whose loadingtext view shows the given text, so the list shows only that one message row.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.R;

import java.util.ArrayList;
import java.util.HashMap;

final class LoadingTextUpdater
  implements Runnable
{
  private ListLoadRunnable owner;
  private ActionData item;
  private String text;

  LoadingTextUpdater(ListLoadRunnable listLoad, ActionData actionData, String textValue)
  {
     owner = listLoad;
    item = actionData;
    text = textValue;
  }
  public final void run()
  {
    owner.listActivity.setActionData(owner.listActivity, item);
    ArrayList list = new ArrayList();
    HashMap map = new HashMap();
    map.put("text", text);
    list.add(map);
    owner.listActivity.listView.setAdapter(new BitmapSimpleAdapter(owner.listActivity, list, R.layout.listresultitem, new String[] { "text" }, new int[] { R.id.loadingtext }));
  }
}
