package com.valvavex.tshirt.client1572283;

import android.os.Bundle;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;

import unnamed.FileListAdapter;
import unnamed.FileListView;

/**
 * Picks a file for a form (ActionActivity starts it with request code 3): browses the folders from
 * "/" down; row 0 goes up a level. A confirmed file goes back to the form in the "FilePath" extra
 * (EnsureClickListener).
 */
public class FileListActivity extends BaseActivity {
	public ListView listView;
	/** Index 0 the folder shown, index i > 0 the full path of row i. */
	private ArrayList<String> paths = new ArrayList<String>();
	/** The row names, index-aligned with paths. */
	private ArrayList<String> names = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);

		mainview.removeAllViews();
		mainview.addView(new FileListView(this, this));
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

	public static ArrayList getPaths(FileListActivity a) {
		return a.paths;
	}

	public static boolean isInnerMode(FileListActivity a) {
		return a.innerMode;
	}

	public static void setInnerMode(FileListActivity a, boolean innerMode) {
		a.innerMode = innerMode;
	}

	/** Shows the rows of dir (the first listing and each folder opened later) in a fresh adapter. */
	public static void loadFiles(FileListActivity a, String dir, File[] files) {
		a.paths.clear();
		a.names.clear();
		// Row 0 is dir itself (the way up); an unreadable folder (files null) shows only that row.
		a.paths.add(dir);
		a.names.add(dir);
		if (files != null) {
			for (File file : files) {
				a.paths.add(file.getAbsolutePath());
				a.names.add(file.getName());
			}
		}
		a.listView.setAdapter(new FileListAdapter(a, a, a.names));
	}
}
