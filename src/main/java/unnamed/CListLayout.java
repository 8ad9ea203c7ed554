/*
 * Builds the list screen's view for a CListActivity, wires its touch, scroll and button listeners,
 * then starts loading. It reads UIControl and InnerMode from the launching intent. Inner mode only
 * adds a touch listener to the list, while normal mode also shows the title bar with a back button
 * and a menu. Loading runs on a new thread, started after the loading state is shown.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.valvavex.tshirt.client1572283.CListActivity;
import com.valvavex.tshirt.client1572283.CheckAlarmReceiver;
import com.valvavex.tshirt.client1572283.R;

// 列表
public final class CListLayout extends RelativeLayout {
	final CListActivity activity;

    public CListLayout(CListActivity activity, Context context) {
        super(context);

        this.activity = activity;
        inflate(context, R.layout.catalog, this);
        // InnerMode must be stored before the branch below reads it back through isInnerMode.
        CListActivity.setUiControl(activity,activity.getIntent().getIntExtra("UIControl", 0));
        CListActivity.setInnerMode(activity,activity.getIntent().getBooleanExtra("InnerMode", false));
        // Opening the list resets the static alarm counter to zero.
        CheckAlarmReceiver.alarmCount=0;
        activity.listView = (ListView)findViewById(R.id.catalist);
        activity.listView.setDividerHeight(1);

        if (CListActivity.isInnerMode(activity)) {
        	activity.listView.setOnTouchListener(new ActivityTouchListener(this, activity));
        } 
        else{
        	activity.initView();
        	activity.leftLayout.setVisibility(View.VISIBLE);
        	activity.titlebar.setVisibility(View.VISIBLE);
        	activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
        	activity.btn_left.setOnClickListener(new CloseClickListener(this,activity));
        	activity.btn_menu.setOnClickListener(new CListLayoutMenuClickListener(this,activity));
        	activity.titlebar.setOnTouchListener(new GroupMenuTouchListener(this,activity));
        	activity.listView.setOnTouchListener(new ListMenuTouchListener(this,activity));
        }
        activity.listView.setOnScrollListener(new ListScrollListener(this,activity));
        // actionItem is read from the intent before the load thread starts.
        activity.actionItem = (ActionItem)activity.getIntent().getSerializableExtra("ActionItem");

        CListActivity.showLoading(activity);
        (new Thread(CListActivity.getLoadTask(activity))).start();
    }
}
