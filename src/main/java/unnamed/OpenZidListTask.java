/*
 * Opens the items of a fetched menu group. Several items go to ContentActivityGroup as a list, one
 * item is launched directly through ActionLauncher, and an empty group does nothing.
 */
package unnamed;

import android.content.Intent;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;

final class OpenZidListTask implements Runnable {
	
	private StartUpTask task;
	private MenuGroup group;

	OpenZidListTask( StartUpTask task, MenuGroup group ) {
		this.task = task;
		this.group = group;
	}
	public final void run() {
        if (group.items.size() > 1) {
        	Intent intent = new Intent(task.activity, ContentActivityGroup.class);
        	
        	// 只传递条目列表
        	MenuGroup itemsOnly = new MenuGroup();
        	itemsOnly.items = group.items;
        	intent.putExtra("zidinfo", itemsOnly);
        	task.activity.startActivity(intent);
        } else if (group.items.size() == 1) {
        	ActionItem item = (ActionItem) group.items.get(0);
            ActionLauncher.startAction(task.activity, item);
        }
	}
}
