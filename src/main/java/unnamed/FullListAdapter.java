package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.CListFullActivity;
import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.component.MyGridImageView;

import java.util.ArrayList;

/**
 * Adapter for the full-width list. Entries whose weibo has type 2 use the weibo row layout with a
 * reusable holder. Every other entry is inflated fresh from listitemfull on each call.
 */
public final class FullListAdapter extends BaseAdapter
{
  final CListFullActivity activity;
  ArrayList<GalleryEntry> items;
  Context context;

  private LayoutInflater inflater;

  /**
   * paramContext must be the CListFullActivity itself, because the see-more row and
   * LoadMoreClickListener2 cast it to that class.
   */
  FullListAdapter(CListFullActivity paramCListFullActivity, Context paramContext)
  {
    this.activity = paramCListFullActivity;
    // items is the same list that getItems returns, so ActionItemClickListener2 can remove an
    // entry from it and then install a fresh adapter.
    this.items = CListFullActivity.getItems(paramCListFullActivity);
    this.context = paramContext;
    this.inflater = ((LayoutInflater)paramContext.getSystemService("layout_inflater"));
  }

  public final int getCount()
  {
    return this.items.size();
  }

  public final Object getItem(int paramInt)
  {
    return this.items.get(paramInt);
  }

  public final long getItemId(int paramInt)
  {
    // The id is the position, so ids shift whenever an entry is removed from items.
    return paramInt;
  }

  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    GalleryEntry localGalleryEntry = (GalleryEntry)this.items.get(paramInt);
    // A null entry gets the recycled view back unchanged.
    if (localGalleryEntry == null)
      return paramView;
    // set once the row has been bound with the weibo layout
    boolean hit = false;
    View localObject;

    // Only type 2 binds a weibo row. Other non-zero types leave hit false, so the generic layout
    // below replaces the view.
    if ((localGalleryEntry.weibo != null) && (localGalleryEntry.weibo.type != 0))
    {
        switch (localGalleryEntry.weibo.type)
        {
        case 1:
          localObject = paramView;
          break;
        case 2:
          WeiboItemHolder localWeiboItemHolder;
            // Only a recycled view tagged with a WeiboItemHolder is reused. Generic rows carry no
            // tag, so they are reinflated.
            if ((paramView != null) && (paramView.getTag() != null) && ((paramView.getTag() instanceof WeiboItemHolder)))
            {
              localWeiboItemHolder = (WeiboItemHolder)paramView.getTag();
              localObject = paramView;
            }  else {
                localWeiboItemHolder = new WeiboItemHolder(this, (byte) 0);
                localObject = this.inflater.inflate(R.layout.listitemfull_weibo, null);
                localWeiboItemHolder.avatar = ((ImageView)((View)localObject).findViewById(R.id.Avatar));
                localWeiboItemHolder.picture = ((ImageView)((View)localObject).findViewById(R.id.Picture));
                localWeiboItemHolder.name = ((TextView)((View)localObject).findViewById(R.id.Name));
                localWeiboItemHolder.createTime = ((TextView)((View)localObject).findViewById(R.id.CreateTime));
                localWeiboItemHolder.content = ((TextView)((View)localObject).findViewById(R.id.Content));
                localWeiboItemHolder.commentNumber = ((TextView)((View)localObject).findViewById(R.id.CommentNumber));
                localWeiboItemHolder.forwardNumber = ((TextView)((View)localObject).findViewById(R.id.ForwardNumber));
                localWeiboItemHolder.reTweet = ((RelativeLayout)((View)localObject).findViewById(R.id.reTweet));
                localWeiboItemHolder.reTweetName = ((TextView)((View)localObject).findViewById(R.id.reTweetName));
                localWeiboItemHolder.reTweetContent = ((TextView)((View)localObject).findViewById(R.id.reTweetContent));
                localWeiboItemHolder.reTweetPicture = ((ImageView)((View)localObject).findViewById(R.id.reTweetPicture));
                ((View)localObject).setTag(localWeiboItemHolder);
              }
            // post name, createTime, content and avatarUrl must be non-null. An empty value hides
            // its view (8 is GONE) instead of showing blank text.
            if (!localGalleryEntry.weibo.post.name.equals("")) {
              localWeiboItemHolder.name.setVisibility(0);
              localWeiboItemHolder.name.setText(Html.fromHtml(localGalleryEntry.weibo.post.name));
            }else {
              localWeiboItemHolder.name.setVisibility(8);
            }
            if (!localGalleryEntry.weibo.post.createTime.equals("")) {
              localWeiboItemHolder.createTime.setVisibility(0);
              localWeiboItemHolder.createTime.setText(Html.fromHtml(localGalleryEntry.weibo.post.createTime));
            } else {
              localWeiboItemHolder.createTime.setVisibility(8);
            }
            if (!localGalleryEntry.weibo.post.content.equals("")) {
              localWeiboItemHolder.content.setVisibility(0);
              localWeiboItemHolder.content.setText(Html.fromHtml(localGalleryEntry.weibo.post.content));
            } else {
              localWeiboItemHolder.content.setVisibility(8);
            }
            // Each label is the resource string followed by the count, so a comment count of 12
            // appends "12".
            localWeiboItemHolder.commentNumber.setText(this.activity.getString(R.string.comment) + localGalleryEntry.weibo.post.commentCount);
            localWeiboItemHolder.forwardNumber.setText(this.activity.getString(R.string.forward) + localGalleryEntry.weibo.post.forwardCount);
            if (!localGalleryEntry.weibo.post.avatarUrl.equals("")) {
              localWeiboItemHolder.avatar.setVisibility(0);
              // The avatar is requested as a 32dp square in pixels, which is 64x64 at density 2.0.
              int i = DensityUtil.dipToPx(this.context, 32.0F);
              this.activity.imageDownload.download(this.context, PushRecord.buildResizedImageUrl(this.context, localGalleryEntry.weibo.post.avatarUrl, i, i), localWeiboItemHolder.avatar, this.activity.graybmp32, 0, 0, null, 0);
            } else {
              localWeiboItemHolder.avatar.setVisibility(8);
            }
            // A retweet hides the post's own picture, so at most one of the two pictures is shown.
            if (localGalleryEntry.weibo.post.reTweet != null) {
              localWeiboItemHolder.reTweet.setVisibility(0);
              localWeiboItemHolder.picture.setVisibility(8);
              localWeiboItemHolder.reTweetName.setText("@" + localGalleryEntry.weibo.post.reTweet.name + ":");
              localWeiboItemHolder.reTweetContent.setText(localGalleryEntry.weibo.post.reTweet.content);
              if (!localGalleryEntry.weibo.post.reTweet.pictureUrl.equals("")) {
                localWeiboItemHolder.reTweetPicture.setVisibility(0);
                // The picture is requested 150dp wide, which is 225 px at density 1.5. The height
                // argument is 0.
                int k = DensityUtil.dipToPx(this.context, 150.0F);
                this.activity.imageDownload.download(this.context, PushRecord.buildResizedImageUrl(this.context, localGalleryEntry.weibo.post.reTweet.pictureUrl, k, 0), localWeiboItemHolder.reTweetPicture, this.activity.graybmp, 0, 0, null, 0);
                localWeiboItemHolder.reTweetPicture.setClickable(true);
                localWeiboItemHolder.reTweetPicture.setOnClickListener(new ReTweetPictureClickListener(this, localGalleryEntry));
              } else {
                localWeiboItemHolder.reTweetPicture.setVisibility(8);
              }
            } else {
              localWeiboItemHolder.reTweet.setVisibility(8);
              if (!localGalleryEntry.weibo.post.pictureUrl.equals("")) {
                localWeiboItemHolder.picture.setVisibility(0);
                int j = DensityUtil.dipToPx(this.context, 150.0F);
                this.activity.imageDownload.download(this.context, PushRecord.buildResizedImageUrl(this.context, localGalleryEntry.weibo.post.pictureUrl, j, 0), localWeiboItemHolder.picture, this.activity.graybmp, 0, 0, null, 0);
                localWeiboItemHolder.picture.setClickable(true);
                localWeiboItemHolder.picture.setOnClickListener(new PicturePreviewClickListener(this, localGalleryEntry));
              } else {
                localWeiboItemHolder.picture.setVisibility(8);
              }
            }
            // hit keeps the generic layout below from replacing this row.
            hit = true;
            break;
        default:
          localObject = paramView;
          break;
      }
      ((View)localObject).setOnTouchListener(new PressHighlightTouchListener(this));
      ((View)localObject).setBackgroundColor(((View)localObject).getResources().getColor(R.color.listcolor1));
    }
    else {
      localObject = paramView;
    }

    // Non-weibo rows never reuse paramView and are inflated on every call.
    if (!hit)
    {
      PushRecord.printDebug("微博列表 view new");
          paramView = this.inflater.inflate(R.layout.listitemfull, null);
          paramView.findViewById(R.id.loading).setVisibility(8);
          paramView.findViewById(R.id.listicon).setVisibility(0);
          if (!localGalleryEntry.thumbUrl.equals(""))
          {
            ImageView imageView = (ImageView)paramView.findViewById(R.id.listicon);
            // -2 is WRAP_CONTENT, so the icon takes the size of the downloaded thumbnail.
            imageView.getLayoutParams().width = -2;
            imageView.getLayoutParams().height = -2;
            this.activity.imageDownload.download(this.context, PushRecord.buildResizedImageUrl(this.context, localGalleryEntry.thumbUrl, 0, 0), imageView, this.activity.graybmp, 0, 0, null, 0);
          }
          // imgsmall is shown only when imageUrl is non-empty. Tapping it opens the viewer with
          // imageUrl.
          if (!localGalleryEntry.imageUrl.equals(""))
          {
           MyGridImageView myGridImageView = (MyGridImageView)paramView.findViewById(R.id.imgsmall);
            myGridImageView.setVisibility(0);
            this.activity.imageDownload.download(this.context, PushRecord.buildResizedImageUrl(this.context, localGalleryEntry.thumbUrl, 90, 90), myGridImageView, this.activity.graybmp, 0, 0, null, 0);
            myGridImageView.setClickable(true);
            myGridImageView.setOnClickListener(new ImageViewerClickListener(this, localGalleryEntry));
          }
          else
          {
            paramView.findViewById(R.id.imgsmall).setVisibility(8);
          }
          TextView localTextView2 = (TextView)paramView.findViewById(R.id.title);
          localTextView2.setVisibility(0);
          localTextView2.setText(Html.fromHtml(localGalleryEntry.title));
          // summary and date may be null or empty and are hidden in both cases. title goes to
          // fromHtml without a check.
          if ((localGalleryEntry.summary != null) && (!localGalleryEntry.summary.equals("")))
          {
             TextView localTextView1 = (TextView)paramView.findViewById(R.id.summary);
            localTextView1.setText(Html.fromHtml(localGalleryEntry.summary));
            localTextView1.setVisibility(0);
          }
          else {
            paramView.findViewById(R.id.summary).setVisibility(8);
          }
          if ((localGalleryEntry.date != null) && (!localGalleryEntry.date.equals("")))
          {
             TextView localTextView3 = (TextView)paramView.findViewById(R.id.adddate);
            localTextView3.setText(Html.fromHtml(localGalleryEntry.date));
            localTextView3.setVisibility(0);
          }
          else
          {
            paramView.findViewById(R.id.adddate).setVisibility(8);
          }
          // Count the actions that are not hidden. More than two shows the chooser button, exactly
          // one labels the button with that action, and zero or two hide it.
          int i = 0;
          for (int j = 0; j < localGalleryEntry.actions.size(); j++)
          {
            if (((ActionItem)localGalleryEntry.actions.get(j)).isHidden == true) {
              continue;
            }
            i++;
          }
         Button button = (Button)paramView.findViewById(R.id.actionbtn);
          if (i > 2)
          {
            button.setVisibility(0);
            button.setOnClickListener(new ActionButtonClickListener(this, localGalleryEntry));
          }
          else if (i == 1)
          {
              // Since i is 1, the first action that is not hidden is the only one.
              for (int k = 0; k < localGalleryEntry.actions.size(); k++)
              {
                if (((ActionItem)localGalleryEntry.actions.get(k)).isHidden == true)
                  continue;
                button.setVisibility(0);
                button.setText(((ActionItem)localGalleryEntry.actions.get(k)).title);
                ActionItem localActionItem = (ActionItem)localGalleryEntry.actions.get(k);
                button.setOnClickListener(new ActionItemClickListener2(this, localActionItem, localGalleryEntry));
                break;
              }
          }
          else
          {
            button.setVisibility(8);
          }
          paramView.setOnTouchListener(new ItemTouchListener(this, paramInt));
          // Odd positions use listcolor1 and even positions use listcolor2. ItemTouchListener
          // restores the same colour from the position.
          if (paramInt % 2 == 1)
          {
            paramView.setBackgroundColor(paramView.getResources().getColor(R.color.listcolor1));
          }
          else
          {
            paramView.setBackgroundColor(paramView.getResources().getColor(R.color.listcolor2));
          }
      localObject = paramView;
    }


    // A FullSeeMoreItem becomes the load-more row, except in simple mode, where it gets no click
    // listener.
    if ((localGalleryEntry instanceof FullSeeMoreItem))
    {
      if (!((CListFullActivity)this.context).isSimple)
      {
         ImageView el_listicon = (ImageView)((View)localObject).findViewById(R.id.listicon);
         el_listicon.setImageResource(R.drawable.transparent);

        final TextView title = (TextView)((View)localObject).findViewById(R.id.title);
            title.setVisibility(0);
            title.setText(Html.fromHtml(localGalleryEntry.title));

          ((View)localObject).findViewById(R.id.summary).setVisibility(8);
        ((View)localObject).setOnClickListener(new LoadMoreClickListener2(this));
      }
    }
    else
    {
        ((View)localObject).setClickable(true);
        ((View)localObject).setOnClickListener(new ActionItemClickListener(this, localGalleryEntry));

    }
    // For a null entry this can be the original paramView.
    return localObject;
  }
}
