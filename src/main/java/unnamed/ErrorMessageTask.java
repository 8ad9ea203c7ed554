/*
 * Runnable posted to the grid activity's handler when a fetch reports a failed status; it hands
 * the failed ActionData to the activity's showResult, passing the activity itself as first
 * argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

final class ErrorMessageTask implements Runnable {
	private GridLoadTask owner;
	private ActionData result;
	private String message;
	
	ErrorMessageTask(GridLoadTask owner,ActionData result,String message)
	{	
		this.owner = owner;
		this.result=result;
		this.message=message;
	}
	
	public void run() {	
		this.owner.activity.showResult(this.owner.activity, this.result);
		
        ArrayList data = new ArrayList();
        HashMap map = new HashMap();
        map.put("text", this.message);
        
        data.add(map);
	}
}
