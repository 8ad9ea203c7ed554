/*
 * Item-click handler for the gallery. It looks up the tapped position in the activity's gallery
 * entries and picks that entry's action: the first one flagged default, or the first action when
 * none is flagged. It then closes the activity's menu and launches the action through
 * ActionLauncher.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.valvavex.tshirt.client1572283.CListGalleryActivity;

/**
 * 大图轮播图片的点击事件监听器
 */
final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	private GalleryView layout;
	
	GalleryItemClickListener(GalleryView layout,CListGalleryActivity activity) {
		this.layout = layout;
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// The size check ignores taps on positions not in the current list, so get(pos) cannot run
		// past the end.
		if (  CListGalleryActivity.getGalleryItems(this.layout.activity).size()>0 && CListGalleryActivity.getGalleryItems(this.layout.activity).size()>pos){	  
			GalleryEntry selectedEntry=(GalleryEntry)CListGalleryActivity.getGalleryItems(this.layout.activity).get(pos);
			// An entry with no actions or an empty list does nothing on tap.
			if(selectedEntry.actions == null || selectedEntry.actions.size() == 0 )
				return;
			
			// The first action is the default; the first one marked default replaces it.
			ActionItem action = (ActionItem)selectedEntry.actions.get(0);
			for(int i=0;i<selectedEntry.actions.size();i++)
			{
				if(((ActionItem)selectedEntry.actions.get(i)).isDefault)
				{
					action = (ActionItem)selectedEntry.actions.get(i);
					break;
				}
			}
			
			//打开项目
			if(action!=null)
			{
				// The menu is closed before the action is started.
				CListGalleryActivity.closeMenu(this.layout.activity);
				ActionLauncher.startAction(this.layout.activity,action);
			}
  
					        
		}
	}
}
