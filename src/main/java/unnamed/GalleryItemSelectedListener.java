package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.valvavex.tshirt.client1572283.CListGalleryActivity;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;

/**
 * galleryview的选择事件监听器
 */
final class GalleryItemSelectedListener implements AdapterView.OnItemSelectedListener {
	private GalleryView layout;
	
	GalleryItemSelectedListener(GalleryView layout,CListGalleryActivity activity) {
		this.layout = layout;
	}
	
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// Outer views accept touches only while item 0 is selected; in inner mode this also
		// applies to the tab group.
		if(this.layout.activity.innerMode)
		{
			if(pos==0)
			{
				ContentActivityGroup.mainLayout.setTouchable(true);
				this.layout.activity.mainview	.setTouchable(true);
			}
			else
			{
				ContentActivityGroup.mainLayout.setTouchable(false);
				this.layout.activity.mainview	.setTouchable(false);
			}
				
		}
		else
		{
			if(pos==0)
			{
				this.layout.activity.mainview.setTouchable(true);
			}
			else
			{
				this.layout.activity.mainview.setTouchable(false);
			}
				
		}
		
		
		// Loads the next page when selection reaches the last loaded item, assuming each page has
		// pageData.galleryEntries.size() entries: 10 per page on page 2 triggers at position 19. It runs only
		// while pages remain and no load is flagged as running.
		if (this.layout.activity.pageData.galleryEntries.size() * this.layout.activity.currentPage - 1 == pos
				&& this.layout.activity.currentPage < this.layout.activity.totalPages && ! this.layout.activity.isLoading) {
			CListGalleryActivity.setReloadList(this.layout.activity,false);
			this.layout.activity.currentPage++;
			new Thread(
					CListGalleryActivity.getLoadTask(this.layout.activity)
					).start();
			
		}
		
		
		
		
	}

	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
