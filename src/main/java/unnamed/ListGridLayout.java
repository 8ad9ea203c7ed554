/*
 * Root view of the grid screen; its constructor does all setup. It inflates the grid layout into
 * itself and reads InnerMode and ActionItem from the activity's intent. It wires touch, click,
 * selection and scroll listeners, sizes grid columns to about a third of the screen, then shows a
 * spinner and starts the first load on a background thread. The grid, column width, progress
 * dialog and mode are written to the activity's fields, which the listeners and adapters read
 * later.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.valvavex.tshirt.client1572283.CListGridActivity;
import com.valvavex.tshirt.client1572283.CheckAlarmReceiver;
import com.valvavex.tshirt.client1572283.R;

public final class ListGridLayout extends RelativeLayout {
  final CListGridActivity activity;
  

  public ListGridLayout(CListGridActivity listPage, Context context) {
    super(context);

    activity = listPage;
    
    inflate(context, R.layout.uigrid, this);

    // InnerMode defaults to false when the intent has no such extra.
    activity.innerMode = activity.getIntent().getBooleanExtra("InnerMode", false);

    CheckAlarmReceiver.alarmCount = 0;
  
    activity.gridView = ((GridView) findViewById(R.id.gridcatalist));
   // Inner mode adds only GridTouchListener, which hides the ContentActivityGroup menu bar;
   // standalone mode runs initView, then shows and wires its own title bar, back button, menu
   // button and grid touch handling.
   if (activity.innerMode)
    {
      activity.gridView.setOnTouchListener(new GridTouchListener(this,activity));
    } else {
      activity.initView();

      activity.leftLayout.setVisibility(View.VISIBLE);
      activity.titlebar.setVisibility(View.VISIBLE);
      activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
      activity.btn_left.setOnClickListener(new BackButtonListener(this,activity));
      activity.btn_menu.setOnClickListener(new MenuButtonListener(this,activity));
      activity.titlebar.setOnTouchListener(new TitleBarTouchListener(this,activity));
      activity.gridView.setOnTouchListener(new GridBodyTouchListener(this,activity));
    }
    // Null if the intent carries no ActionItem extra.
    activity.actionItem = ((ActionItem)activity.getIntent().getSerializableExtra("ActionItem"));
   

    DisplayMetrics displayMetrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    
    // Example: if screenWidth returns 360, then 360 / 3 - 10 = 110 is passed to dipToPx; integer
    // division drops any remainder.
    activity.columnWidth = DensityUtil.dipToPx(context, DensityUtil.screenWidth(activity) / 3 - 10);

    activity.gridView.setColumnWidth(activity.columnWidth);

    activity.gridView.setOnItemSelectedListener(new GridItemSelectListener(this,activity));
    activity.gridView.setOnScrollListener(new GridScrollLoadListener(this,activity));

    activity.progressDialog = new ProgressDialog(context);

    activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    activity.progressDialog.setMessage(activity.getString(R.string.loadingstring1));
    activity.progressDialog.setCancelable(true);
    activity.progressDialog.setCanceledOnTouchOutside(true);
    activity.progressDialog.show();
    // Started last, once columnWidth, the listeners and the progress dialog are in place; the
    // adapters built later read columnWidth.
    new Thread(CListGridActivity.getLoadTask(activity)).start();
  }
}
