package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.CListGalleryActivity;

/**
 * label单击事件的监听器
 */
final class LabelClickListener3 implements View.OnClickListener {
	
	private ActionItem item;
	private LabelAdapter2 adapter;
	
	
	LabelClickListener3(LabelAdapter2 adapter,ActionItem item) {
		this.adapter = adapter;
		this.item = item;
		
	}
	
	/**
	 * Swaps in the clicked label as the whole actionItem, then reloads. The gallery is cleared
	 * before the new load.
	 */
	public void onClick(View v) {
		//移除旧的listview
		CListGalleryActivity.closeMenu(adapter.activity);

     
		adapter.activity.actionItem = item;

		//读取新的listview
		CListGalleryActivity.loadGallery(adapter.activity,adapter.context);
		
		
	}
	
}
