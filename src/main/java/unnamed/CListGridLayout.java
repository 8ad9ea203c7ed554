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

/**
 * Root layout of the grid screen. Building it also fills the activity's fields and starts the
 * first page load.
 */
public final class CListGridLayout extends RelativeLayout {
    final CListGridImgTxtActivity activity;

    public CListGridLayout(CListGridImgTxtActivity paramCListGridImgTxtActivity, Context paramContext) {
        super(paramContext);
        this.activity = paramCListGridImgTxtActivity;
        inflate(paramContext, R.layout.uigridtxt, this);
        // With InnerMode true, the grid touch hides ContentActivityGroup's shared menu, and no own
        // title bar is set up.
        paramCListGridImgTxtActivity.innerMode = paramCListGridImgTxtActivity.getIntent().getBooleanExtra("InnerMode", false);
        CheckAlarmReceiver.alarmCount = 0;
                

        paramCListGridImgTxtActivity.gridView = ((GridView) findViewById(R.id.gridcdatalist));

        // Null when the intent carries no ActionItem extra.
        this.activity.actionItem = ((ActionItem) paramCListGridImgTxtActivity.getIntent().getSerializableExtra("ActionItem"));


        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        paramCListGridImgTxtActivity.getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        
        int i = localDisplayMetrics.widthPixels;
        
        // Falls back to 280px when the display reports no width, giving 140px columns.
        if (i == 0) {
            i = 280;
        }
        // Two columns: 720px gives 360px each. An odd width drops the leftover pixel.
        paramCListGridImgTxtActivity.columnWidth = (i / 2);
        
        
        
        
        if (paramCListGridImgTxtActivity.innerMode)
        	paramCListGridImgTxtActivity.gridView.setOnTouchListener(new ContentGroupTouchListener(this,paramCListGridImgTxtActivity));
        else{
        
        
        // initView runs before leftLayout, titlebar and the buttons are used below.
        paramCListGridImgTxtActivity.initView();
        
        paramCListGridImgTxtActivity.leftLayout.setVisibility(View.VISIBLE);
        paramCListGridImgTxtActivity.titlebar.setVisibility(View.VISIBLE);
        
		paramCListGridImgTxtActivity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
		paramCListGridImgTxtActivity.btn_left.setOnClickListener(new BackClickListener3(this, paramCListGridImgTxtActivity));
		
		paramCListGridImgTxtActivity.btn_menu.setOnClickListener(new MenuClickListener4(this, paramCListGridImgTxtActivity));
		paramCListGridImgTxtActivity.titlebar.setOnTouchListener(new ImgTxtGridTitleTouchListener(this, paramCListGridImgTxtActivity));
        
   
              paramCListGridImgTxtActivity.gridView.setOnTouchListener(new GridMenuTouchListener(this, paramCListGridImgTxtActivity));
        }
              // The scroll listener is set in both modes, so paging works either way.
              paramCListGridImgTxtActivity.gridView.setOnScrollListener(new GridScrollListener(this, paramCListGridImgTxtActivity));

              
        /*load UI*/
        paramCListGridImgTxtActivity.progressDialog = new ProgressDialog(paramContext);
        // Spinner dialog, cancelable by back or an outside touch. It is shown before the first
        // page load starts.
        paramCListGridImgTxtActivity.progressDialog.setProgressStyle(0);
        paramCListGridImgTxtActivity.progressDialog.setMessage(paramCListGridImgTxtActivity.getString(R.string.loadingstring1));
        paramCListGridImgTxtActivity.progressDialog.setCancelable(true);
        paramCListGridImgTxtActivity.progressDialog.setCanceledOnTouchOutside(true);
        paramCListGridImgTxtActivity.progressDialog.show();
        // The first page loads off the UI thread.
        new Thread(CListGridImgTxtActivity.getLoadTask(paramCListGridImgTxtActivity)).start();
        
    }
}
