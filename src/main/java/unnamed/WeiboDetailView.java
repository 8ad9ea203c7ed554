/*
 * Builds the detail page for one post. It inflates its layout into itself, hands each child view
 * to the activity through static setters, wires the title bar and starts loading. initView is
 * called only after every child view has been handed over, and the title bar listeners are
 * attached after it. Last, it shows a spinner the user can cancel and starts the activity's loader
 * on a new thread, so the constructor returns before any data arrives.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.WeiboDetailPageActivity;
import com.valvavex.tshirt.client1572283.component.MyListView;
import com.valvavex.tshirt.client1572283.component.MyScrollView;

public final class WeiboDetailView extends RelativeLayout {
	final WeiboDetailPageActivity activity;

	public WeiboDetailView(WeiboDetailPageActivity manage, Context context) {
		super(context);
		this.activity = manage;
		// Inflating with this as the root attaches the layout under this RelativeLayout, so the
		// findViewById calls below search it.
		inflate(context, R.layout.detailpage_weibo, this);

		WeiboDetailPageActivity.setScrollView(manage, (MyScrollView) findViewById(R.id.detailpageScroll));
		WeiboDetailPageActivity.setAvatarView(manage, (ImageView) findViewById(R.id.avatar));
		WeiboDetailPageActivity.setAuthorView(manage, (TextView) findViewById(R.id.username));
		WeiboDetailPageActivity.setFirstButton(manage, (RelativeLayout) findViewById(R.id.forwardbtn));
		WeiboDetailPageActivity.setSecondButton(manage, (RelativeLayout) findViewById(R.id.commentbtn));
		WeiboDetailPageActivity.setContentView(manage, (TextView) findViewById(R.id.Content));
		WeiboDetailPageActivity.setImageView(manage, (ImageView) findViewById(R.id.Picture));
		WeiboDetailPageActivity.setRetweetLayout(manage, (RelativeLayout) findViewById(R.id.reTweet));
		WeiboDetailPageActivity.setRetweetAuthorView(manage, (TextView) findViewById(R.id.reTweetName));
		WeiboDetailPageActivity.setRetweetContentView(manage, (TextView) findViewById(R.id.reTweetContent));
		WeiboDetailPageActivity.setRetweetImageView(manage, (ImageView) findViewById(R.id.reTweetPicture));
		WeiboDetailPageActivity.setRetweetCommentView(manage, (TextView) findViewById(R.id.CommentNumber));
		WeiboDetailPageActivity.setRetweetForwardView(manage, (TextView) findViewById(R.id.ForwardNumber));
		WeiboDetailPageActivity.setTimeView(manage, (TextView) findViewById(R.id.CreateTime));

		WeiboDetailPageActivity.setForwardTab(manage, (TextView) findViewById(R.id.ForwardList));
		WeiboDetailPageActivity.setCommentTab(manage, (TextView) findViewById(R.id.CommentList));
		WeiboDetailPageActivity.setListView(manage, (MyListView) findViewById(R.id.detailpage_weibo_list));
		// List rows are separated by dividers one pixel high.
		WeiboDetailPageActivity.getListView(manage).setDividerHeight(1);

		manage.initView();

		// Makes the left title-bar area and the title bar visible and turns the left button into a
		// back button.
		manage.leftLayout.setVisibility(View.VISIBLE);
		manage.titlebar.setVisibility(View.VISIBLE);
		manage.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
		manage.btn_left.setOnClickListener(new WeiboDetailBackListener(this, manage));
		manage.btn_menu.setOnClickListener(new WeiboDetailMenuButtonListener(this, manage));
		// Touching the title bar or the content text hides the menu bar; both listeners return
		// false, so normal touch handling continues.
		manage.titlebar.setOnTouchListener(new WeiboDetailTitleBarTouchListener(this, manage));
		WeiboDetailPageActivity.getContentView(manage).setOnTouchListener(new WeiboDetailTouchListener(this, manage));

		// The spinner can be dismissed with back or a touch outside it, and no cancel listener is
		// set, so dismissing it doesn't affect the loader thread started below.
		WeiboDetailPageActivity.setProgressDialog(manage, new ProgressDialog(manage));
		WeiboDetailPageActivity.getProgressDialog(manage).setProgressStyle(ProgressDialog.STYLE_SPINNER);
		WeiboDetailPageActivity.getProgressDialog(manage).setMessage(manage.getString(R.string.loadingstring1));
		WeiboDetailPageActivity.getProgressDialog(manage).setCancelable(true);
		WeiboDetailPageActivity.getProgressDialog(manage).setCanceledOnTouchOutside(true);
		WeiboDetailPageActivity.getProgressDialog(manage).show();
		// Loading runs off the UI thread, so nothing in this constructor waits for the request.
		new Thread(WeiboDetailPageActivity.getLoader(manage)).start();
	}

}
