/*
 * Builds the grid screen for the image-and-text list activity, wires its listeners and writes its
 * results straight into the activity's fields. It reads the inner-mode flag and the action item
 * from the launching intent and sizes columns to half the screen width. In inner mode it hooks
 * only a menu-hiding touch listener. Otherwise it sets up the title bar with back and menu buttons
 * and a grid touch listener that hides the menu. In both modes it attaches the paging scroll
 * listener, shows a cancelable spinner and starts the first load on a background thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;
import com.valvavex.tshirt.client1572283.CheckAlarmReceiver;
import com.valvavex.tshirt.client1572283.R;

public final class CListGridLayout extends RelativeLayout {
    final CListGridImgTxtActivity activity;

    public CListGridLayout(CListGridImgTxtActivity activity, Context context) {
        super(context);
        this.activity = activity;
        inflate(context, R.layout.uigridtxt, this);
        activity.innerMode = activity.getIntent().getBooleanExtra("InnerMode", false);
        CheckAlarmReceiver.alarmCount = 0;
                

        activity.gridView = (GridView) findViewById(R.id.gridcdatalist);

        this.activity.actionItem = (ActionItem) activity.getIntent().getSerializableExtra("ActionItem");


        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        
        int width = metrics.widthPixels;
        
        // A widthPixels of 0 falls back to 280, giving a column width of 140. A 1080-pixel display
        // gives 540.
        if (width == 0) {
            width = 280;
        }
        activity.columnWidth = width / 2;
        
        
        
        
        // Inner mode skips initView, so the title bar, back and menu buttons that the else branch
        // touches are left as they are.
        if (activity.innerMode)
        	activity.gridView.setOnTouchListener(new ContentGroupTouchListener(this,activity));
        else{
        
        
        activity.initView();
        
        activity.leftLayout.setVisibility(View.VISIBLE);
        activity.titlebar.setVisibility(View.VISIBLE);
        
		activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
		activity.btn_left.setOnClickListener(new GridImgTxtBackClickListener(this, activity));
		
		activity.btn_menu.setOnClickListener(new GridImgTxtMenuClickListener(this, activity));
		activity.titlebar.setOnTouchListener(new ImgTxtGridTitleTouchListener(this, activity));
        
   
        activity.gridView.setOnTouchListener(new GridMenuTouchListener(this, activity));
        }
        activity.gridView.setOnScrollListener(new GridScrollListener(this, activity));

              
        /*load UI*/
        activity.progressDialog = new ProgressDialog(context);
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        activity.progressDialog.setMessage(activity.getString(R.string.loadingstring1));
        activity.progressDialog.setCancelable(true);
        activity.progressDialog.setCanceledOnTouchOutside(true);
        activity.progressDialog.show();
        new Thread(CListGridImgTxtActivity.getLoadTask(activity)).start();
        
    }
}
