/*
 * Builds the album screen and stores its pieces in the activity. It inflates the layout and copies
 * the inner-mode flag and picture list from the launching intent. It then wires the gallery, page
 * counter and listeners. Inner mode hooks only a gallery touch handler and sets the shared menu
 * bar's adapter. Otherwise it sets up the activity's own title bar, with back and menu buttons and
 * touch handlers that hide its menu bar. The counter starts at 1 over the list length. An image
 * adapter over the same list is attached, and a selection listener keeps the counter and swipe
 * locking in step.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Gallery;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.AlbumActivity;
import com.valvavex.tshirt.client1572283.ContentActivityGroup;
import com.valvavex.tshirt.client1572283.R;

/**
 * Album
 */
public final class AlbumLayout extends RelativeLayout {
    /**
     * Read by the listeners built here to reach the album activity and its views.
     */
    final AlbumActivity activity;

    public AlbumLayout(final AlbumActivity activity, final Context context) {
        super(context);

        this.activity = activity;

        /*
         * 初始化布局
         */
        inflate(context, R.layout.album, this);
        AlbumActivity.setInnerMode(activity, activity.getIntent().getBooleanExtra("InnerMode", false));
        // The picture list must be stored before the counter and adapter below read it.
        AlbumActivity.setPicList(activity, activity.getIntent().getStringArrayExtra("piclist"));
        AlbumActivity.setGallery(activity, (Gallery) findViewById(R.id.bigpic));
        AlbumActivity.setNumberView(activity, (TextView) findViewById(R.id.number));
        // Inner mode works with the static menu bar of ContentActivityGroup instead of the
        // activity's own bar.
        if (AlbumActivity.isInnerMode(activity)) {
            AlbumActivity.getGallery(activity).setOnTouchListener(new AlbumPicTouchListener(this, activity));
            ContentActivityGroup.menuBar.setlistAdapter(activity, null);
        } else {
            activity.initView();
            activity.leftLayout.setVisibility(View.VISIBLE);
            activity.titlebar.setVisibility(View.VISIBLE);
            activity.btn_left.setImageDrawable(this.getResources().getDrawable(R.drawable.button_icon_back));
            activity.btn_left.setOnClickListener(new AlbumBackClickListener(this, activity));
            activity.btn_menu.setOnClickListener(new AlbumMenuClickListener(this, activity));
            activity.titlebar.setOnTouchListener(new AlbumTitleTouchListener(this, activity));
            AlbumActivity.getGallery(activity).setOnTouchListener(new AlbumGalleryTouchListener(this, activity));
            activity.menuBar.setlistAdapter(activity, null);
        }

        /*
         * 显示页码
         */
        AlbumActivity.getNumberView(activity).setText(1 + "/" + AlbumActivity.getPicList(activity).length);

        /*
         * 创建Adapter对象并给Gallery添加Adapter
         */
        AlbumActivity.setImageAdapter(activity, new AlbumImageAdapter(activity, activity, AlbumActivity.getPicList(activity)));
        // The gallery gets the adapter read back from the activity, so both refer to the same
        // instance.
        AlbumActivity.getGallery(activity).setAdapter(AlbumActivity.getImageAdapter(activity));

        /*
         * 点击切换图片时要执行的操作
         */
        AlbumActivity.getGallery(activity).setOnItemSelectedListener(new AlbumItemSelectedListener(this, activity));
    }
}
