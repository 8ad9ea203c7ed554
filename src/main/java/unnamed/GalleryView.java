/*
 * Root layout of the gallery screen; its constructor does all the setup. It inflates the gallery
 * layout into itself and reads InnerMode from the activity's intent. It then stores screen-based
 * sizes and the gallery widget on the activity, installs listeners, and shows a loading dialog
 * before starting the activity's load task on a new thread. In inner mode a gallery touch only
 * hides the shared menu bar. Otherwise the activity sets up its own title bar with back and menu
 * buttons, and a touch on the title bar or gallery hides the activity's menu bar. Click and
 * selection listeners are installed in both modes.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import com.valvavex.tshirt.client1572283.CListGalleryActivity;
import com.valvavex.tshirt.client1572283.CheckAlarmReceiver;
import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.component.MyGallery;

public final class GalleryView extends RelativeLayout {
	final CListGalleryActivity activity;
	
	public GalleryView(CListGalleryActivity activity,Context context) {
		super(context);
		
		
		this.activity = activity;
		
		
		
		inflate(context, R.layout.uigallery,this);

		
		// InnerMode is false when the intent does not carry it.
		this.activity.innerMode = this.activity.getIntent().getBooleanExtra("InnerMode",false);
		
		// The static counter kept by CheckAlarmReceiver is reset each time this view is built.
		CheckAlarmReceiver.alarmCount = 0;
		  //获取屏幕
	    Display display = this.activity.getWindowManager().getDefaultDisplay();
		CListGalleryActivity.setScreenWidth(this.activity,display.getWidth());
		CListGalleryActivity.setCellWidth(this.activity,display.getWidth());
		// Cell width equals the screen width, and gallery height is 60% of the screen height less
		// 120: a 1280-pixel display gives (1280-120)*0.6 = 696.
		CListGalleryActivity.setGalleryHeight(this.activity,(int)((display.getHeight()-120)*0.6));
	    //获取Gallery
	    CListGalleryActivity.setGallery(this.activity,(MyGallery)findViewById(R.id.galleryimg));
	    	    
			
		if(this.activity.innerMode)
		{
			CListGalleryActivity.getGallery(this.activity).setOnTouchListener(new GalleryContentTouchListener(this,this.activity)); 
		}
		else
		{
			//不是innermode,自行设置控件
			this.activity.initView();
			this.activity.leftLayout.setVisibility(View.VISIBLE);
			this.activity.titlebar.setVisibility(View.VISIBLE);
			
			//设置标题栏的返回按钮图标
	        this.activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
	        this.activity.btn_left.setOnClickListener(new GalleryBackClickListener(this,this.activity));
	        this.activity.btn_menu.setOnClickListener(new GalleryMenuClickListener(this,this.activity));
			  
			this.activity.titlebar.setOnTouchListener(new GalleryTitleBarTouchListener(this,this.activity));
			CListGalleryActivity.getGallery(this.activity).setOnTouchListener(new GalleryTouchListener(this,this.activity)); 
		}
		
		CListGalleryActivity.getGallery(this.activity).setOnItemClickListener(new GalleryItemClickListener(this,this.activity));
		CListGalleryActivity.getGallery(this.activity).setOnItemSelectedListener(new GalleryItemSelectedListener(this,this.activity));			  
				
	    //取得用户选择的分类
		this.activity.actionItem = (ActionItem)this.activity.getIntent().getSerializableExtra("ActionItem");
		
        //显示读取中对话框
        this.activity.progressDialog = new ProgressDialog(context);
        this.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.activity.progressDialog.setMessage(this.activity.getString(R.string.loadingstring1));
        // The dialog can be cancelled by back or an outside touch; cancelling only closes it, and
        // the load thread started below keeps running.
        this.activity.progressDialog.setCancelable(true);
        this.activity.progressDialog.setCanceledOnTouchOutside(true);
        this.activity.progressDialog.show();
        //开始查询
        new Thread(CListGalleryActivity.getLoadTask( this.activity)).start();
			
	}
}
