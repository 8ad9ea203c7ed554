/*
 * Builds the file list screen of a FileListActivity: it inflates the catalog layout, stores the
 * list view in the activity, and wires listeners according to the InnerMode intent extra. In inner
 * mode, touches hide the shared group menu bar. Otherwise the activity's own title bar, back
 * button and menu toggle are shown and wired. Both paths end by setting a null menu adapter and
 * loading the root directory.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;
import com.valvavex.tshirt.client1572283.FileListActivity;
import com.valvavex.tshirt.client1572283.R;

import java.io.File;

public final class FileListView extends RelativeLayout {

	final FileListActivity activity;
	
	public FileListView(FileListActivity fileListActivity, Context context) {
		super(context);
		activity = fileListActivity; 
		inflate(context, R.layout.catalog, this);
		FileListActivity.setInnerMode(fileListActivity, fileListActivity.getIntent().getBooleanExtra("InnerMode", false));
		// 切换是同屏切换还是新屏
		fileListActivity.listView = (ListView) findViewById(R.id.catalist);
		if (FileListActivity.isInnerMode(fileListActivity)) {
			// 在同1个屏中切换
			fileListActivity.listView.setOnTouchListener(new ListTouchListener(this, fileListActivity));
			ContentActivityGroup.menuBar.setlistAdapter(fileListActivity, null);
		}
		else {
			// 使用独立的屏切换
			fileListActivity.initView();
			fileListActivity.leftLayout.setVisibility(View.VISIBLE);
			fileListActivity.titlebar.setVisibility(View.VISIBLE);
			// 左上角放返回图标
			fileListActivity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
			// 标题栏的返回按钮
			fileListActivity.btn_left.setOnClickListener(new BackFinishListener(this, fileListActivity));
			
			// 菜单按钮和标题栏
			fileListActivity.btn_menu.setOnClickListener(new FileListMenuClickListener(this, fileListActivity));
			fileListActivity.titlebar.setOnTouchListener(new FileListTitleBarTouchListener(this, fileListActivity));
			fileListActivity.listView.setOnTouchListener(new FileListMenuTouchListener(this, fileListActivity));
		}
		// This runs in both modes; in inner mode it comes after the shared group menu bar has
		// already been given a null adapter.
		fileListActivity.menuBar.setlistAdapter(fileListActivity, null);
		// File.listFiles returns null if the root cannot be listed, and loadFiles receives that
		// result unchanged.
		FileListActivity.loadFiles(fileListActivity, "/", new File("/").listFiles());
	}
}
