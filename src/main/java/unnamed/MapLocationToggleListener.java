/*
 * Click listener for the locate button; it posts a LocationToggleTask to the activity's handler,
 * so the toggle runs as a queued message instead of inside the click.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListMapActivity;

public final class MapLocationToggleListener implements View.OnClickListener
{
	final CListMapActivity activity;
	
   public MapLocationToggleListener(CListMapActivity activity)
   {
	   this.activity = activity;
   }
   
   public void onClick(View v)
   {

     CListMapActivity.getHandler(this.activity).post(new LocationToggleTask(this));
   	   	
   }
    
}
