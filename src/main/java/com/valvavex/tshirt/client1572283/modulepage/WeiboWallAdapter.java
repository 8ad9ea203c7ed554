/*
 * Supplies the rows of the post wall list from a list of ModuleItem, choosing each row's layout
 * from the item. getView inflates a new row on each call and lets the owning ModulePageLayout
 * paint the background and pick the text colour. It then fills the row through showImage and
 * showText and stores a holder of the row's views as its tag. Images go through the layout's
 * shared loader, bitmap and screen width. Every row gets a touch listener with its position and a
 * click listener with its item.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.R;

import java.util.ArrayList;

import unnamed.AppHelper;
import unnamed.ModuleItem;
import unnamed.ModuleStyle;

/**
 * Rows of the post wall module. An item whose link is a post (type 2) gets a post row; the others get a
 * plain row: a forum row (summary as content, and date) when it has a date, a shop row (summary)
 * when it has a summary, else just picture and title.
 */
class WeiboWallAdapter extends BaseAdapter {
	/**
	 * Source of setBGColor, colorSchema, imageDownloader, graybmp and screenWidth.
	 */
	final ModulePageLayout layout;
	Context context;
	ModuleStyle moduleStyle;
	/**
	 * The caller's list is kept rather than copied, so getCount and getView read its current
	 * contents.
	 */
	private ArrayList mData;
	private LayoutInflater mInflater;

	WeiboWallAdapter(ModulePageLayout layout, Context context, ArrayList list, ModuleStyle moduleStyle) {
		this.layout = layout;
		this.context = context;
		this.mData = list;
		this.moduleStyle = moduleStyle;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return mData.size();
	}

	public Object getItem(int position) {
		return mData.get(position);
	}

	/**
	 * The position doubles as the id, so an item's id changes when items before it are added or
	 * removed.
	 */
	public long getItemId(int position) {
		return position;
	}

	/**
	 * convertView is not reused: each call inflates a new row with a null parent. The holder set
	 * as the tag is not read back in this class.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ModuleItem item = (ModuleItem) mData.get(position);
		View row;
		int textColor;
		// The link type alone decides the layout: a type 2 item gets the post layout even when it
		// has a date or summary.
		if (item.link.type == 2) {
			row = mInflater.inflate(R.layout.listitemfull_weibo, null);
			textColor = layout.setBGColor(row, moduleStyle.bgStyle);
			bindPost(row, item, textColor);
		} else {
			row = mInflater.inflate(R.layout.listitem, null);
			// Plain rows share listitem, and its loading view is always hidden here.
			row.findViewById(R.id.loading).setVisibility(View.GONE);
			textColor = layout.setBGColor(row, moduleStyle.bgStyle);
			// The date is checked before the summary, so an item with both gets the forum row,
			// with the summary shown as content.
			if (!item.date.equals("")) {
				forumViewHolder holder = new forumViewHolder(this);
				holder.image = (ImageView) row.findViewById(R.id.listicon);
				holder.title = (TextView) row.findViewById(R.id.title);
				holder.content = (TextView) row.findViewById(R.id.summary);
				holder.date = (TextView) row.findViewById(R.id.adddate);
				showImage(holder.image, item.imageUrl);
				showText(holder.title, item.title, textColor);
				showText(holder.content, item.summary, textColor);
				showText(holder.date, item.date, textColor);
				row.setTag(holder);
			} else if (!item.summary.equals("")) {
				taobaoViewHolder holder = new taobaoViewHolder(this);
				holder.image = (ImageView) row.findViewById(R.id.listicon);
				holder.title = (TextView) row.findViewById(R.id.title);
				holder.summary = (TextView) row.findViewById(R.id.summary);
				// This row is reached only when the date is empty, so the date view is hidden.
				row.findViewById(R.id.adddate).setVisibility(View.GONE);
				showImage(holder.image, item.imageUrl);
				showText(holder.title, item.title, textColor);
				showText(holder.summary, item.summary, textColor);
				row.setTag(holder);
			} else {
				defaultViewHolder holder = new defaultViewHolder(this);
				holder.image = (ImageView) row.findViewById(R.id.listicon);
				holder.title = (TextView) row.findViewById(R.id.title);
				row.findViewById(R.id.summary).setVisibility(View.GONE);
				row.findViewById(R.id.adddate).setVisibility(View.GONE);
				showImage(holder.image, item.imageUrl);
				showText(holder.title, item.title, textColor);
				row.setTag(holder);
			}
		}
		// background styles 8 and 9 alternate row colors
		if (moduleStyle.bgStyle == 8) {
			row.setBackgroundColor(position % 2 == 0 ? layout.colorSchema.evenRowColor : layout.colorSchema.oddRowColor);
		} else if (moduleStyle.bgStyle == 9) {
			row.setBackgroundColor(position % 2 == 0 ? layout.colorSchema.altEvenRowColor : layout.colorSchema.altOddRowColor);
		}
		// The row is made clickable so the listeners below receive its events.
		row.setClickable(true);
		row.setOnTouchListener(new WeiboWallTouchListener(this, position));
		row.setOnClickListener(new WeiboWallItemClickListener(this, item));
		return row;
	}

	/**
	 * Fills the post layout. Views for empty fields are hidden by the helpers, and an image gets a
	 * click listener only when it is shown.
	 */
	private void bindPost(View row, ModuleItem item, int textColor) {
		weiboViewHolder holder = new weiboViewHolder(this);
		holder.Avatar = (ImageView) row.findViewById(R.id.Avatar);
		holder.Name = (TextView) row.findViewById(R.id.Name);
		holder.CreateTime = (TextView) row.findViewById(R.id.CreateTime);
		holder.Content = (TextView) row.findViewById(R.id.Content);
		holder.Picture = (ImageView) row.findViewById(R.id.Picture);
		holder.CommentNumber = (TextView) row.findViewById(R.id.CommentNumber);
		holder.ForwardNumber = (TextView) row.findViewById(R.id.ForwardNumber);
		holder.reTweetlayout = (RelativeLayout) row.findViewById(R.id.reTweet);
		holder.reTweetPicture = (ImageView) row.findViewById(R.id.reTweetPicture);
		holder.reTweetName = (TextView) row.findViewById(R.id.reTweetName);
		holder.reTweetContent = (TextView) row.findViewById(R.id.reTweetContent);
		row.setTag(holder);

		showText(holder.Name, item.link.weibo.name, textColor);
		showText(holder.CreateTime, item.link.weibo.createTime, textColor);
		showText(holder.Content, item.link.weibo.content, textColor);
		// Each count is appended directly after its label string, with no separator.
		holder.CommentNumber.setText(context.getString(R.string.comment) + item.link.weibo.commentNumber);
		holder.ForwardNumber.setText(context.getString(R.string.forward) + item.link.weibo.forwardNumber);
		if (showImage(holder.Avatar, item.link.weibo.avatarUrl)) {
			holder.Avatar.setOnClickListener(new WeiboWallAvatarClickListener(this, item));
		}
		// The post's picture is loaded from sourceId.
		if (showImage(holder.Picture, item.link.weibo.sourceId)) {
			holder.Picture.setOnClickListener(new WeiboWallContentClickListener(this, item));
		}
		// A null reTweet hides the whole embedded block. The embedded name and content are set
		// without an empty check.
		if (item.link.weibo.reTweet != null) {
			holder.reTweetlayout.setVisibility(View.VISIBLE);
			holder.reTweetName.setText("@" + item.link.weibo.reTweet.name + ":");
			holder.reTweetContent.setText(Html.fromHtml(item.link.weibo.reTweet.content));
			if (showImage(holder.reTweetPicture, item.link.weibo.reTweet.sourceId)) {
				holder.reTweetPicture.setOnClickListener(new WeiboWallPictureClickListener(this, item));
			}
		} else {
			holder.reTweetlayout.setVisibility(View.GONE);
		}
	}

	/** Loads url into view, or hides view when url is empty; returns whether it is shown. */
	private boolean showImage(ImageView view, String url) {
		// url must not be null. An empty string hides the view and skips loading.
		if (url.equals("")) {
			view.setVisibility(View.GONE);
			return false;
		}
		view.setVisibility(View.VISIBLE);
		// Images are requested at a third of the screen width, using integer division: 1080 px
		// gives 360, and 1000 px gives 333.
		layout.imageDownloader.loadImage(context, AppHelper.buildImageUrl(context, url, layout.screenWidth / 3), view, layout.graybmp, 0, 0, null, 0);
		return true;
	}

	/** Shows HTML text in view, or hides view when the text is empty. */
	private void showText(TextView view, String text, int textColor) {
		// An empty string hides the view so it takes no space. Any other text is parsed as HTML.
		if (text.equals("")) {
			view.setVisibility(View.GONE);
			return;
		}
		view.setVisibility(View.VISIBLE);
		view.setTextColor(textColor);
		view.setText(Html.fromHtml(text));
	}
}
