/*
 * Backs the post list on a person detail page: each row shows an avatar, name, text, time, comment
 * and forward counts, and either the post's own picture or a retweet block with its own name, text
 * and picture. Views are recycled through a WeiboViewHolder tag, so each bind sets every field's
 * visibility again. Images load through the activity's image downloader with its gray placeholder,
 * and pictures open in ImageViewDialogActivity through click listeners.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.PersonDetailPageActivity;
import com.valvavex.tshirt.client1572283.R;

import java.util.ArrayList;

public final class WeiboListAdapter extends BaseAdapter
{
	/**
	 * Package-visible so the image click listeners can start activities from it.
	 */
	Context context;
	private PersonDetailPageActivity activity;
	private ArrayList items;
	
	private LayoutInflater inflater;

	WeiboListAdapter(PersonDetailPageActivity activity, Context context, ArrayList items)
	{
		this.activity = activity;
		this.items = items;
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public final int getCount()
	{
		return items.size();
	}

	@Override
	public final Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public final long getItemId(int position)
	{
		// Unlike OptionListAdapter, the row id is just the position.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		WeiboViewHolder holder;
		
		ListItem item = (ListItem) items.get(position);

		if (item == null)
		{
			// A null entry binds nothing and returns the recycled view as given.
			return convertView;
		}

		// A tag that is not a WeiboViewHolder also forces a fresh inflate, so the cast in the else
		// branch cannot fail.
		if (convertView == null || convertView.getTag() == null
				|| !(convertView.getTag() instanceof WeiboViewHolder))
		{
			holder = new WeiboViewHolder(this, (byte) 0);

			convertView = inflater.inflate(R.layout.detailpage_weiboperson_item, null);

			holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.content = (TextView) convertView.findViewById(R.id.Content);
			holder.picture = (ImageView) convertView.findViewById(R.id.Picture);
			holder.reTweetLayout = (RelativeLayout) convertView.findViewById(R.id.reTweet);
			holder.reTweetName = (TextView) convertView.findViewById(R.id.reTweetName);
			holder.reTweetContent = (TextView) convertView.findViewById(R.id.reTweetContent);
			holder.reTweetPicture = (ImageView) convertView.findViewById(R.id.reTweetPicture);
			holder.createTime = (TextView) convertView.findViewById(R.id.CreateTime);

			holder.commentNumber = (TextView) convertView.findViewById(R.id.CommentNumber);
			holder.forwardNumber = (TextView) convertView.findViewById(R.id.ForwardNumber);

			convertView.setTag(holder);
		}
		else
		{
			holder = (WeiboViewHolder) convertView.getTag();
		}
		
		// Each field is shown only when non-empty and hidden otherwise; hiding matters because a
		// recycled view still carries the previous row's content.
		if (!item.avatarUrl.equals(""))
		{
			holder.avatar.setVisibility(View.VISIBLE);
			// The avatar is requested as a square of 32 dp converted to pixels for this screen.
			int size = DensityUtil.dipToPx(context, 32.0F);
			activity.imageDownload.loadImage(
					context, 
					AppHelper.buildResizedImageUrl(context, item.avatarUrl, size, size),
					holder.avatar,
					activity.graybmp,
					0,
					0,
					null,
					0);
		}
		else
		{
			holder.avatar.setVisibility(View.GONE);
		}
		
		if (!item.name.equals(""))
		{
			holder.name.setVisibility(View.VISIBLE);
			holder.name.setText(item.name);
		}
		else
		{
			holder.name.setVisibility(View.GONE);
		}
		
		if (!item.content.equals(""))
		{
			holder.content.setVisibility(View.VISIBLE);
			holder.content.setText(item.content);
		}
		else
		{
			holder.content.setVisibility(View.GONE);
		}

		// A non-empty sourceId means the post has its own picture, which takes precedence: the
		// retweet block is hidden even when reTweet is set.
		if (!item.sourceId.equals(""))
		{
			holder.picture.setVisibility(View.VISIBLE);
			holder.reTweetLayout.setVisibility(View.GONE);
			// Pictures, here and in the retweet block, are requested as 150 dp squares.
			int size = DensityUtil.dipToPx(context, 150.0F);
			activity.imageDownload.loadImage(
					context, 
					AppHelper.buildResizedImageUrl(context, item.sourceId, size, size),
					holder.picture,
					activity.graybmp,
					0,
					0,
					null,
					0);	
			holder.picture.setOnClickListener(new ImageClickListener(this, item));
		}
		else if (item.reTweet == null)
		{
			// Neither a picture nor a retweet: both areas stay hidden.
			holder.reTweetLayout.setVisibility(View.GONE);
			holder.picture.setVisibility(View.GONE);
		}
		else
		{
			// Retweet case: only the block's inner fields are filled, and the outer picture stays
			// hidden.
			holder.reTweetLayout.setVisibility(View.VISIBLE);
			holder.picture.setVisibility(View.GONE);

			if (item.reTweet != null)
			{
				ListItem reTweet = item.reTweet;
				
				if (!reTweet.name.equals(""))
				{
					holder.reTweetName.setVisibility(View.VISIBLE);
					holder.reTweetName.setText(reTweet.name);
				}
				else
				{
					holder.reTweetName.setVisibility(View.GONE);
				}
				
				if (!reTweet.content.equals(""))
				{
					holder.reTweetContent.setVisibility(View.VISIBLE);
					holder.reTweetContent.setText(reTweet.content);
				}
				else
				{
					holder.reTweetContent.setVisibility(View.GONE);
				}

				if (!reTweet.sourceId.equals(""))
				{
					holder.reTweetPicture.setVisibility(View.VISIBLE);
					int size = DensityUtil.dipToPx(context, 150.0F);
					activity.imageDownload.loadImage(
							context, 
							AppHelper.buildResizedImageUrl(context, reTweet.sourceId, size, size),
							holder.reTweetPicture,
							activity.graybmp,
							0,
							0,
							null,
							0);
					// The listener captures the retweeted item, so the click opens its picture
					// rather than the outer post's.
					holder.reTweetPicture.setOnClickListener(new RetweetImageClickListener(this, reTweet));
				}
				else
				{
					holder.reTweetPicture.setVisibility(View.GONE);
				}
			}
		}

		// Counts are appended right after the label with no separator, e.g. a label L and count 5
		// give "L5".
		holder.commentNumber.setText(activity.getString(R.string.comment) + item.commentNumber);
		holder.forwardNumber.setText(activity.getString(R.string.forward) + item.forwardNumber);

		if (!item.createTime.equals(""))
		{
			holder.createTime.setVisibility(View.VISIBLE);
			holder.createTime.setText(item.createTime);
		}
		else
		{
			holder.createTime.setVisibility(View.GONE);
		}
		
		// Listeners are created anew on each bind so the touch highlight and open action refer to
		// this row's item, not a recycled row's.
		convertView.setOnTouchListener(new ListHighlightTouchListener(this));
		// The background is reset on each bind to the base list color.
		convertView.setBackgroundColor(convertView.getResources().getColor(R.color.listcolor1));
		convertView.setClickable(true);
		convertView.setOnClickListener(new ItemOpenClickListener(this, item));

		return convertView;
	}
}
