/*
 * Runnable that copies the gallery activity's loaded page data into a menu bar and a title text
 * view.
 */
package unnamed;

import android.text.Html;

import com.valvavex.tshirt.client1572283.CListGalleryActivity;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;

public final class GalleryRefreshRunnable implements Runnable {

	 public GalleryRefreshRunnable(CListGalleryActivity galleryPage) {
		    this.activity = galleryPage;
	 }
	private CListGalleryActivity activity;
	 
	  @Override
	  public final void run() {
	
	    // Nothing is updated until pageData has been set.
	    if (this.activity.pageData != null) {
	      // With innerMode false the activity's own menu bar and title are filled; otherwise the
	      // static ones on ContentActivityGroup are.
	      if (this.activity.innerMode == false) {
	        this.activity.menuBar.setlistAdapter(this.activity, activity.pageData.menuItems);
	        // The title is parsed as HTML, so markup in it renders as styled text.
	        this.activity.titleText.setText(Html.fromHtml(activity.pageData.title));
	      } else {
	        ContentActivityGroup.menuBar.setlistAdapter(this.activity, activity.pageData.menuItems);
	        ContentActivityGroup.titleText.setText(Html.fromHtml(activity.pageData.title));
	      }
	    }

	  }
}
