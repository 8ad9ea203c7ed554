/*
 * Builds the action screen and starts its loading. It reads InnerMode from the launching intent.
 * In inner mode it wires only a touch listener that hides the group's shared menu bar. Otherwise
 * it sets up the activity's own title bar with back and menu listeners. It then shows a cancelable
 * spinner, resets loaded to false and starts the activity's loader on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valvavex.tshirt.client1572283.ActionActivity;
import com.valvavex.tshirt.client1572283.R;

/**
 * 初始化显示行为动作
 */
public final class ActionView extends RelativeLayout {

	final ActionActivity activity;

	public ActionView(final ActionActivity actionActivity, final Context context) {
		super(context);
		this.activity = actionActivity;

		inflate(context, R.layout.action, this);

		// InnerMode must be stored before isInnerMode is checked below. A missing extra means
		// false.
		ActionActivity.setInnerMode(activity, activity.getIntent().getBooleanExtra("InnerMode", false));
		activity.actionLayout = (LinearLayout) findViewById(R.id.actionll);
		if (ActionActivity.isInnerMode(activity)) {
			activity.actionLayout.setOnTouchListener(new TouchHideListener(this, actionActivity));
		} else {
			// initView must run before leftLayout, titlebar and the buttons are touched on the
			// lines after it.
			activity.initView();
			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);
			activity.btn_left.setImageDrawable(this.getResources().getDrawable(R.drawable.button_icon_back));
			activity.btn_left.setOnClickListener(new BackClickListener(this, actionActivity));
			activity.btn_menu.setOnClickListener(new MenuClickListener(this, actionActivity));
			activity.titlebar.setOnTouchListener(new MenuTouchListener(this, actionActivity));
			activity.actionLayout.setOnTouchListener(new TitleTouchListener(this, actionActivity));
		}

		// 显示等待提示条
		activity.progressDialog = new ProgressDialog(context);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setMessage(activity.getString(R.string.loadingstring1));
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.setCanceledOnTouchOutside(true);
		activity.progressDialog.show();

		// 初始化读取结果
		activity.loaded = false;

		// The thread starts last, after progressDialog and loaded are set, because ActionLoader
		// dismisses that dialog and the result tasks set loaded.
		new Thread(ActionActivity.createLoader(activity)).start();

	}
}
