package com.valvavex.tshirt.client1572283;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import unnamed.ActionData;
import unnamed.ActionElement;
import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.ActionLoader;
import unnamed.ActionView;
import unnamed.CameraClickListener;
import unnamed.CatalogEntry;
import unnamed.CatalogSpinnerListener;
import unnamed.FileListClickListener;
import unnamed.FormFieldIgnoreEditorAction;
import unnamed.ItemHolder;
import unnamed.ListItemClickListener;
import unnamed.LoadResult;
import unnamed.NameValue;

/**
 * The server form (action type 3): /action/Show gives its elements (text field, choice list,
 * photo, file) and buttons; a button posts the element values to /action/Result through
 * ActionLauncher. ActionView builds the screen and starts the first load.
 */
public class ActionActivity extends BaseActivity {
	public ActionItem actionItem;
	public Handler handler = new Handler();
	public ProgressDialog progressDialog;
	public LinearLayout actionLayout;
	public boolean loaded = false;
	public LoadResult loadResult;
	/** List/header and share/detail panels of a pending action; ClearClickListener and ResetClickListener switch them. */
	public View listPanel;
	public View headerPanel;
	public View sharePanel;
	public View detailPanel;
	public ActionItem pendingAction;

	/** One ItemHolder per element view, in form order; submitForm reads the values from them. */
	private ArrayList holders = new ArrayList();
	/** The choice list added last: a choice list with extraParams is refilled when it changes. */
	private ItemHolder lastSpinner;
	/** The camera picture (request 1) and the picked file (request 3). */
	private String photoPath = "";
	private String filePath = "";

	private boolean hasPending = false;
	private int pendingId;
	private String pendingSource;
	private String pendingExtra;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);

		actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");

		mainview.removeAllViews();
		mainview.addView(new ActionView(this, this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		MyApplication.instance.onScreenPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MyApplication.instance.onScreenResume(this);
	}

	public static void setInnerMode(ActionActivity a, boolean innerMode) {
		a.innerMode = innerMode;
	}

	public static boolean isInnerMode(ActionActivity a) {
		return a.innerMode;
	}

	/** A new loader for each load: ActionLoader prepares a Looper, so each needs a new Thread. */
	public static ActionLoader createLoader(ActionActivity a) {
		return new ActionLoader(a);
	}

	/**
	 * Adds the view of one element to the form: type 1 a text field, 2 a choice list, 3 a photo
	 * button, 4 a file button (3 and 4 show the chosen path below the button).
	 */
	public static void addItemView(ActionActivity a, LinearLayout layout, ActionElement element, int index) {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		View view = null;
		switch (element.type) {
		case 1: {
			layout.addView(a.labelView(element.label), params);
			EditText edit = new EditText(a);
			edit.setText(element.value);
			edit.setOnEditorActionListener(new FormFieldIgnoreEditorAction(a));
			layout.addView(edit, params);
			view = edit;
			break;
		}
		case 2: {
			layout.addView(a.labelView(element.label), params);
			Spinner spinner = new Spinner(a);
			ItemHolder holder = new ItemHolder(element, spinner, index);
			holder.items = new ArrayList(element.entries);
			ArrayList<String> labels = new ArrayList<String>();
			int selected = 0;
			for (int i = 0; i < holder.items.size(); i++) {
				CatalogEntry entry = (CatalogEntry) holder.items.get(i);
				labels.add(entry.label);
				if (entry.value.equals(element.value)) {
					selected = i;
				}
			}
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(a, R.layout.simplespinner, labels.toArray(new String[] {}));
			adapter.setDropDownViewResource(R.layout.simplespinner);
			spinner.setAdapter(adapter);
			spinner.setSelection(selected);
			layout.addView(spinner, params);
			// A choice list with a catalog id takes its entries from the choice list before it.
			if (!element.extraParams.equals("") && a.lastSpinner != null) {
				((Spinner) a.lastSpinner.view).setOnItemSelectedListener(new CatalogSpinnerListener(a, holder, a.lastSpinner));
			}
			a.lastSpinner = holder;
			a.holders.add(holder);
			return;
		}
		case 3:
		case 4: {
			Button button = new Button(a);
			button.setBackgroundDrawable(a.getResources().getDrawable(R.drawable.fm_button));
			button.setTextColor(Color.BLACK);
			button.setText(element.label);
			if (element.type == 3) {
				button.setOnClickListener(new CameraClickListener(a));
			} else {
				button.setOnClickListener(new FileListClickListener(a));
			}
			layout.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			TextView path = a.labelView(element.type == 3 ? a.photoPath : a.filePath);
			layout.addView(path, params);
			view = path;
			break;
		}
		default:
			return;
		}
		a.holders.add(new ItemHolder(element, view, index));
	}

	private TextView labelView(String text) {
		TextView label = new TextView(this);
		label.setTextColor(Color.BLACK);
		label.setText(text);
		return label;
	}

	/** Called once the element views are in place: drops the pending action item, as ClearClickListener does. */
	public static void clearPendingAction(ActionActivity a) {
		a.pendingAction = null;
	}

	public static boolean hasPending(ActionActivity a) {
		return a.hasPending;
	}

	public static void setHasPending(ActionActivity a, boolean hasPending) {
		a.hasPending = hasPending;
	}

	public static int getPendingId(ActionActivity a) {
		return a.pendingId;
	}

	public static String getPendingSource(ActionActivity a) {
		return a.pendingSource;
	}

	public static String getPendingExtra(ActionActivity a) {
		return a.pendingExtra;
	}

	/** Loads the form of the given action (ActionID, SourceID, extra parameters) in place of this one. */
	public void loadPending(int id, String source, String extra) {
		actionItem.actionId = id;
		actionItem.sourceId = source;
		actionItem.actionParam = extra;
		reload();
	}

	@Override
	protected void reload() {
		actionLayout.removeAllViews();
		holders.clear();
		lastSpinner = null;
		loaded = false;
		progressDialog.show();
		new Thread(createLoader(this)).start();
	}

	/**
	 * The server refused the form: its actions, a retry entry (unless noRetry) and close, handled
	 * by ListItemClickListener.
	 */
	public static void showFailure(ActionActivity a, ActionData data) {
		CharSequence[] options = actionDialogItems(a, data, R.string.close);
		new AlertDialog.Builder(a).setIcon(R.drawable.icon32x32).setTitle(data.message).setItems(options, new ListItemClickListener(a, data, options)).show();
	}

	/**
	 * Sends the form: each element's name with its value (the text, the chosen entry's value, the
	 * photo or file path) to the button's action.
	 */
	public static void submitForm(ActionActivity a, Context context, ActionItem button, ArrayList elements) {
		NameValue[] params = new NameValue[elements.size()];
		for (int i = 0; i < elements.size(); i++) {
			ActionElement element = (ActionElement) elements.get(i);
			String value = element.value;
			for (int j = 0; j < a.holders.size(); j++) {
				ItemHolder holder = (ItemHolder) a.holders.get(j);
				if (holder.info != element) {
					continue;
				}
				switch (element.type) {
				case 1:
					value = ((EditText) holder.view).getText().toString();
					break;
				case 2:
					int position = ((Spinner) holder.view).getSelectedItemPosition();
					value = position >= 0 && position < holder.items.size() ? ((CatalogEntry) holder.items.get(position)).value : "";
					break;
				case 3:
					value = a.photoPath;
					break;
				case 4:
					value = a.filePath;
					break;
				}
			}
			params[i] = new NameValue(element.name, value);
		}
		ActionLauncher.startAction(a, button, "", params);
	}

	/** Shows a picked path on the form's elements of that type. */
	private void showPath(int type, String path) {
		for (int j = 0; j < holders.size(); j++) {
			ItemHolder holder = (ItemHolder) holders.get(j);
			if (holder.info.type == type) {
				((TextView) holder.view).setText(path);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 1:
			// The picture is at the file CameraClickListener handed to the camera.
			if (resultCode == RESULT_OK) {
				photoPath = Environment.getExternalStorageDirectory().getPath() + File.separatorChar + "Android/data/" + getPackageName() + "/files/camera.jpg";
				showPath(3, photoPath);
			}
			break;
		case 3:
			// FileListActivity's EnsureClickListener returns the path as "FilePath".
			if (resultCode == RESULT_OK && data != null) {
				filePath = data.getStringExtra("FilePath");
				showPath(4, filePath);
			}
			break;
		case 60234:
			onActionResult(resultCode);
			break;
		}
	}
}
