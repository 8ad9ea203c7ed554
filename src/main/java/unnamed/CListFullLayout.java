/*
 * Builds the list screen and starts its first load. It inflates the layout, copies the inner-mode
 * flag and ActionItem from the launching intent into the activity, and resets CheckAlarmReceiver's
 * alarm count. The list view is stored in the activity. Inner mode attaches a touch handler that
 * hides the shared menu bar; otherwise the activity's title bar, back and menu buttons and touch
 * handlers are set up. A scroll listener is added, the loading view is shown, and the activity's
 * load task runs on a new thread.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.valvavex.tshirt.client1572283.CListFullActivity;
import com.valvavex.tshirt.client1572283.CheckAlarmReceiver;
import com.valvavex.tshirt.client1572283.R;

/**
 * 列表页
 */
public final class CListFullLayout extends RelativeLayout {
    final CListFullActivity activity;

    /**
     * 构造CListFullLayout
     * 
     * @param activity CListFullActivity
     * @param context Context
     */
    public CListFullLayout(final CListFullActivity activity, final Context context) {
        super(context);

        this.activity = activity;

        // 初始化布局
        inflate(context, R.layout.catalog, this);
        activity.innerMode = activity.getIntent().getBooleanExtra("InnerMode", false);
        CheckAlarmReceiver.alarmCount = 0;
        activity.listView = (ListView) findViewById(R.id.catalist);
        activity.listView.setDividerHeight(1);

        // 是否浮层显示
        if (activity.innerMode) {
            // Handle Touch
            activity.listView.setOnTouchListener(new CListTouchListener(this, activity));
        } else {
            activity.initView();
            activity.leftLayout.setVisibility(View.VISIBLE);

            // Title bar
            activity.titlebar.setVisibility(View.VISIBLE);
            activity.btn_left.setImageDrawable(this.getResources().getDrawable(R.drawable.button_icon_back));
            activity.btn_left.setOnClickListener(new CListBackClickListener(this, activity));
            activity.btn_menu.setOnClickListener(new CListMenuClickListener(this, activity));
            activity.titlebar.setOnTouchListener(new CListTitleTouchListener(this, activity));

            // Handle Touch
            activity.listView.setOnTouchListener(new MenuBarTouchListener(this, activity));
        }

        activity.listView.setOnScrollListener(new LoadMoreScrollListener(this, activity));
        // Kept on the activity; clicking an item later overwrites this object's actionParam and
        // reloads.
        activity.actionItem = (ActionItem) activity.getIntent().getSerializableExtra("ActionItem");
        CListFullActivity.showLoading(activity);
        // The load runs off the UI thread, and the constructor returns without waiting for it.
        Thread t = new Thread(CListFullActivity.getLoadTask(activity));
        t.start();
    }
}
