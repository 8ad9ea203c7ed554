/*
 * Resets the load task's activity title to the app_name string resource.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.R;

final class GridAppNameTitleRunnable
  implements Runnable
{
  private GridLoadTask task;

  GridAppNameTitleRunnable(GridLoadTask gridLoadTask)
  {
    this.task = gridLoadTask;
  }

  public final void run()
  {
    this.task.activity.setTitle(this.task.activity.getString(R.string.app_name));
  }
}
