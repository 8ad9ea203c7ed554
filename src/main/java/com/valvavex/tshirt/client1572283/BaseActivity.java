package com.valvavex.tshirt.client1572283;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.component.LayoutRelative;
import com.valvavex.tshirt.client1572283.view.BaseMenuBar;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ActionData;
import unnamed.ActionItem;
import unnamed.BitmapSimpleAdapter;

/**
 * The frame every screen builds on: a title bar (back button, title, menu button), the menu bar and
 * mainview, where each screen adds its own layout. The title bar stays hidden until a screen calls
 * initView() and shows it; in inner mode (a tab of ContentActivityGroup) the group's title and menu
 * bar are used instead. Below the frame stand the helpers the screens share (menu bar, placeholders,
 * loading row and spinner, exit prompt, the refused page's dialog entries, the label strip).
 */
public class BaseActivity extends Activity {
	public LayoutRelative mainview;
	public View titlebar;
	public View leftLayout;
	public ImageView btn_left;
	public View btn_menu;
	public TextView titleText;
	public BaseMenuBar menuBar;
	public boolean innerMode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base);
		mainview = (LayoutRelative) findViewById(R.id.mainview);
		// A left-to-right slide over the screen does what the title bar's back button does.
		mainview.setOnSlideListener(new LayoutRelative.OnSlideListener() {
			public void onSlide(LayoutRelative view) {
				if (btn_left != null)
					btn_left.performClick();
			}
		});
		menuBar = (BaseMenuBar) findViewById(R.id.menubar);
		innerMode = getIntent().getBooleanExtra("InnerMode", false);
	}

	/**
	 * Looks up the title bar views of the frame. They lie outside mainview, so layouts may call this
	 * in their constructor, before they are added to mainview.
	 */
	public void initView() {
		titlebar = findViewById(R.id.titlebar);
		leftLayout = findViewById(R.id.leftLayout);
		btn_left = (ImageView) findViewById(R.id.btn_left);
		btn_menu = findViewById(R.id.btn_menu);
		titleText = (TextView) findViewById(R.id.titleText);
		menuBar = (BaseMenuBar) findViewById(R.id.menubar);
	}

	/**
	 * The answer of a screen this one started with request code 60234 (ActionLauncher), read as
	 * ModulePageActivity reads it: 1 closes this screen, 2 loads it again, 6 closes it and asks its
	 * caller to load again, 7 goes home, 8 goes home and reloads it.
	 */
	protected void onActionResult(int resultCode) {
		switch (resultCode) {
		case 1:
			finish();
			break;
		case 2:
			reload();
			break;
		case 6:
			setResult(2);
			finish();
			break;
		case 7:
		case 8:
			Intent intent = new Intent(this, main.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			if (resultCode == 8) {
				intent.putExtra("RELOAD", true);
			}
			startActivity(intent);
			break;
		}
	}

	/** Loads the screen again (answer 2 of onActionResult); a screen with nothing to load does nothing. */
	protected void reload() {
	}

	/** Hides the menu bar (the group's in inner mode) before an action or a reload. */
	public void hideMenuBar() {
		if (innerMode) {
			ContentActivityGroup.menuBar.hide();
		} else {
			menuBar.hide();
		}
	}

	/** A gray square of size pixels, shown until a picture arrives. */
	protected static Bitmap grayBitmap(int size) {
		Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(0xFFE0E0E0);
		return bitmap;
	}

	/** Replaces the rows of listView with one loading row until the load ends. */
	protected static void showLoadingRow(Activity a, ListView listView) {
		ArrayList list = new ArrayList();
		HashMap map = new HashMap();
		map.put("text", a.getString(R.string.loadingstring1));
		list.add(map);
		listView.setAdapter(new BitmapSimpleAdapter(a, list, R.layout.listloadingitem, new String[] { "text" },
				new int[] { R.id.loadingtext }));
	}

	/** Asks whether to leave the app (BACK on the home or on a web mode's first page): ok leaves, cancel stays. */
	protected static void askExit(Activity a, DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
		new AlertDialog.Builder(a)
				.setIcon(R.drawable.icon32x32)
				.setTitle(R.string.prompt)
				.setMessage(R.string.warnstring5)
				.setPositiveButton(R.string.ensure, ok)
				.setNegativeButton(R.string.cancel, cancel)
				.show();
	}

	/** Shows the loading spinner; back or a touch outside it dismisses it. */
	protected static ProgressDialog showLoadingDialog(Context context) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		dialog.setMessage(context.getString(R.string.loadingstring1));
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		return dialog;
	}

	/**
	 * The entries of the dialog of a page the server refused: the titles of r's actions, then retry
	 * (unless noRetry), then lastItem (R.string.close or R.string.cancel).
	 */
	protected static CharSequence[] actionDialogItems(Context c, ActionData r, int lastItem) {
		ArrayList<CharSequence> items = new ArrayList<CharSequence>();
		for (int i = 0; i < r.actions.size(); i++) {
			items.add(((ActionItem) r.actions.get(i)).title);
		}
		if (!r.noRetry) {
			items.add(c.getString(R.string.retry));
		}
		items.add(c.getString(lastItem));
		return items.toArray(new CharSequence[items.size()]);
	}

	/**
	 * The position of current among the labels of a label strip (the same item, or the same
	 * actionId, zid and actionParam), -1 when it is none of them.
	 */
	protected static int labelIndex(ArrayList labels, ActionItem current) {
		if (labels == null || current == null) {
			return -1;
		}
		for (int i = 0; i < labels.size(); i++) {
			ActionItem label = (ActionItem) labels.get(i);
			if (label == current || (label.actionId == current.actionId && label.zid == current.zid
					&& label.actionParam.equals(current.actionParam))) {
				return i;
			}
		}
		return -1;
	}

	/** Shows the label strip (hidden when adapter has no labels) and fills it. */
	protected void showLabelBar(BaseAdapter adapter) {
		findViewById(R.id.labelbar).setVisibility(adapter.getCount() > 0 ? View.VISIBLE : View.GONE);
		showLabels(adapter);
	}

	/** Fills the label strip anew, one view per label of adapter, so its highlight is up to date. */
	protected void showLabels(BaseAdapter adapter) {
		LinearLayout labelList = (LinearLayout) findViewById(R.id.labellist);
		labelList.removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			labelList.addView(adapter.getView(i, null, labelList));
		}
	}
}
