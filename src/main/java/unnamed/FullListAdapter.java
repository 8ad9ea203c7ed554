/*
 * Binds each entry of CListFullActivity's shared list to a row view. getView picks a layout from
 * the entry's detail type. Type 2 fills the weibo layout through a holder stored in the view's tag
 * and gives the row the press highlight. Every other case, including type 1, inflates the generic
 * row and sets its icon, thumbnail, texts, action button and striped background. Afterwards a
 * FullSeeMoreItem becomes the load-more row, and any other entry gets an ActionItemClickListener.
 * The listeners created during binding hold this adapter to reach the activity, its image loader
 * and its bitmaps.
 */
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
 * Adapter for the full-width list. Entries whose detail has type 2 use the weibo row layout with a
 * reusable holder. Every other entry is inflated fresh from listitemfull on each call.
 */
public final class FullListAdapter extends BaseAdapter
{
  /**
   * Owning activity. The listeners created here reach closeMenu, startActivity, listView and
   * imageDownload through it.
   */
  final CListFullActivity activity;
  /**
   * getCount and getItem read this list directly, so an entry removed from it drops out once a new
   * adapter is installed.
   */
  ArrayList<GalleryEntry> items;
  Context context;

  /**
   * Looked up once in the constructor from paramContext and used for every inflate.
   */
  private LayoutInflater inflater;

  /**
   * paramContext must be the CListFullActivity itself, because the see-more row and
   * FullListLoadMoreClickListener cast it to that class.
   */
  FullListAdapter(CListFullActivity paramCListFullActivity, Context paramContext)
  {
    this.activity = paramCListFullActivity;
    // items is the same list that getGalleryItems returns, so FullListActionButtonListener can remove an
    // entry from it and then install a fresh adapter.
    this.items = CListFullActivity.getGalleryItems(paramCListFullActivity);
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
    // The id is simply the position, so after an entry is removed every later row's id shifts down
    // by one.
    return paramInt;
  }

  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    GalleryEntry localGalleryEntry = (GalleryEntry)this.items.get(paramInt);
    // A null entry gets no binding, and the recycled view is returned as it is, which may itself
    // be null.
    if (localGalleryEntry == null)
      return paramView;
    // set once the row has been bound with the weibo layout
    boolean hit = false;
    View localObject;

    // A missing detail, or detail type 0, skips the switch and leaves hit false, so the generic
    // row is built below.
    if ((localGalleryEntry.detail != null) && (localGalleryEntry.detail.type != 0))
    {
        switch (localGalleryEntry.detail.type)
        {
        // Type 1 and unknown types bind nothing here. hit stays false, so the generic block below
        // replaces the view.
        case 1:
          localObject = paramView;
          break;
        case 2:
          WeiboViewHolder localWeiboItemHolder;
            // Only a recycled view tagged with a WeiboViewHolder is reused. Generic rows carry no
            // tag, so they are reinflated.
            if ((paramView != null) && (paramView.getTag() != null) && ((paramView.getTag() instanceof WeiboViewHolder)))
            {
              localWeiboItemHolder = (WeiboViewHolder)paramView.getTag();
              localObject = paramView;
            }  else {
                // For a fresh weibo row, every child view is looked up once and kept in the
                // holder. The holder is then set as the tag, so a later recycle of this view can
                // skip the lookups.
                localWeiboItemHolder = new WeiboViewHolder(this, (byte) 0);
                localObject = this.inflater.inflate(R.layout.listitemfull_weibo, null);
                localWeiboItemHolder.avatar = ((ImageView)((View)localObject).findViewById(R.id.Avatar));
                localWeiboItemHolder.picture = ((ImageView)((View)localObject).findViewById(R.id.Picture));
                localWeiboItemHolder.name = ((TextView)((View)localObject).findViewById(R.id.Name));
                localWeiboItemHolder.createTime = ((TextView)((View)localObject).findViewById(R.id.CreateTime));
                localWeiboItemHolder.content = ((TextView)((View)localObject).findViewById(R.id.Content));
                localWeiboItemHolder.commentNumber = ((TextView)((View)localObject).findViewById(R.id.CommentNumber));
                localWeiboItemHolder.forwardNumber = ((TextView)((View)localObject).findViewById(R.id.ForwardNumber));
                localWeiboItemHolder.reTweetLayout = ((RelativeLayout)((View)localObject).findViewById(R.id.reTweet));
                localWeiboItemHolder.reTweetName = ((TextView)((View)localObject).findViewById(R.id.reTweetName));
                localWeiboItemHolder.reTweetContent = ((TextView)((View)localObject).findViewById(R.id.reTweetContent));
                localWeiboItemHolder.reTweetPicture = ((ImageView)((View)localObject).findViewById(R.id.reTweetPicture));
                ((View)localObject).setTag(localWeiboItemHolder);
              }
            // post name, createTime, content and avatarUrl must be non-null. An empty value hides
            // its view instead of showing blank text.
            if (!localGalleryEntry.detail.weibo.name.equals("")) {
              localWeiboItemHolder.name.setVisibility(View.VISIBLE);
              localWeiboItemHolder.name.setText(Html.fromHtml(localGalleryEntry.detail.weibo.name));
            }else {
              localWeiboItemHolder.name.setVisibility(View.GONE);
            }
            if (!localGalleryEntry.detail.weibo.createTime.equals("")) {
              localWeiboItemHolder.createTime.setVisibility(View.VISIBLE);
              localWeiboItemHolder.createTime.setText(Html.fromHtml(localGalleryEntry.detail.weibo.createTime));
            } else {
              localWeiboItemHolder.createTime.setVisibility(View.GONE);
            }
            if (!localGalleryEntry.detail.weibo.content.equals("")) {
              localWeiboItemHolder.content.setVisibility(View.VISIBLE);
              localWeiboItemHolder.content.setText(Html.fromHtml(localGalleryEntry.detail.weibo.content));
            } else {
              localWeiboItemHolder.content.setVisibility(View.GONE);
            }
            // The count is appended directly after the localised label with no separator, so a
            // label L and a commentNumber of 12 give L12.
            localWeiboItemHolder.commentNumber.setText(this.activity.getString(R.string.comment) + localGalleryEntry.detail.weibo.commentNumber);
            localWeiboItemHolder.forwardNumber.setText(this.activity.getString(R.string.forward) + localGalleryEntry.detail.weibo.forwardNumber);
            if (!localGalleryEntry.detail.weibo.avatarUrl.equals("")) {
              localWeiboItemHolder.avatar.setVisibility(View.VISIBLE);
              // The avatar is requested as a square thumbnail whose side is 32 dp converted by
              // DensityUtil.dipToPx, with graybmp32 passed to the loader.
              int i = DensityUtil.dipToPx(this.context, 32.0F);
              this.activity.imageDownload.loadImage(this.context, AppHelper.buildResizedImageUrl(this.context, localGalleryEntry.detail.weibo.avatarUrl, i, i), localWeiboItemHolder.avatar, this.activity.graybmp32, 0, 0, null, 0);
            } else {
              localWeiboItemHolder.avatar.setVisibility(View.GONE);
            }
            // Because a holder's views are reused for different posts, each branch sets visibility
            // on both paths. This stops a recycled row from keeping the previous post's picture or
            // retweet block. A retweet shows its own picture and hides the post's main picture, so
            // at most one of the two is visible.
            if (localGalleryEntry.detail.weibo.reTweet != null) {
              localWeiboItemHolder.reTweetLayout.setVisibility(View.VISIBLE);
              localWeiboItemHolder.picture.setVisibility(View.GONE);
              localWeiboItemHolder.reTweetName.setText("@" + localGalleryEntry.detail.weibo.reTweet.name + ":");
              localWeiboItemHolder.reTweetContent.setText(localGalleryEntry.detail.weibo.reTweet.content);
              if (!localGalleryEntry.detail.weibo.reTweet.sourceId.equals("")) {
                localWeiboItemHolder.reTweetPicture.setVisibility(View.VISIBLE);
                int k = DensityUtil.dipToPx(this.context, 150.0F);
                // The width is 150 dp in pixels and the height passed to buildResizedImageUrl is
                // 0. The click listener is replaced on each bind, so it always opens this entry's
                // retweet picture.
                this.activity.imageDownload.loadImage(this.context, AppHelper.buildResizedImageUrl(this.context, localGalleryEntry.detail.weibo.reTweet.sourceId, k, 0), localWeiboItemHolder.reTweetPicture, this.activity.graybmp, 0, 0, null, 0);
                localWeiboItemHolder.reTweetPicture.setClickable(true);
                localWeiboItemHolder.reTweetPicture.setOnClickListener(new ReTweetPictureClickListener(this, localGalleryEntry));
              } else {
                localWeiboItemHolder.reTweetPicture.setVisibility(View.GONE);
              }
            } else {
              localWeiboItemHolder.reTweetLayout.setVisibility(View.GONE);
              if (!localGalleryEntry.detail.weibo.sourceId.equals("")) {
                localWeiboItemHolder.picture.setVisibility(View.VISIBLE);
                int j = DensityUtil.dipToPx(this.context, 150.0F);
                // Uses the same sizing as the retweet picture. The listener set here opens the
                // post's own sourceId instead.
                this.activity.imageDownload.loadImage(this.context, AppHelper.buildResizedImageUrl(this.context, localGalleryEntry.detail.weibo.sourceId, j, 0), localWeiboItemHolder.picture, this.activity.graybmp, 0, 0, null, 0);
                localWeiboItemHolder.picture.setClickable(true);
                localWeiboItemHolder.picture.setOnClickListener(new PicturePreviewClickListener(this, localGalleryEntry));
              } else {
                localWeiboItemHolder.picture.setVisibility(View.GONE);
              }
            }
            // hit tells the code after the switch that the weibo row is complete, so the generic
            // block is skipped.
            hit = true;
            break;
        default:
          localObject = paramView;
          break;
      }
      // Only the weibo row is styled here; other types get the generic row below.
      if (hit) {
        ((View)localObject).setOnTouchListener(new PressHighlightTouchListener(this));
        ((View)localObject).setBackgroundColor(((View)localObject).getResources().getColor(R.color.listcolor1));
      }
    }
    else {
      localObject = paramView;
    }

    // The generic row is always freshly inflated because paramView is overwritten. A recycled view
    // of either kind is therefore never reused here, and the new view carries no tag.
    if (!hit)
    {
      AppHelper.printDebug("微博列表 view new");
          paramView = this.inflater.inflate(R.layout.listitemfull, null);
          // The loading indicator starts hidden. FullListLoadMoreClickListener makes it visible
          // when the see-more row is clicked.
          paramView.findViewById(R.id.loading).setVisibility(View.GONE);
          paramView.findViewById(R.id.listicon).setVisibility(View.VISIBLE);
          if (!localGalleryEntry.iconUrl.equals(""))
          {
            ImageView imageView = (ImageView)paramView.findViewById(R.id.listicon);
            // The icon takes the size of the downloaded thumbnail.
            imageView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            imageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            this.activity.imageDownload.loadImage(this.context, AppHelper.buildResizedImageUrl(this.context, localGalleryEntry.iconUrl, 0, 0), imageView, this.activity.graybmp, 0, 0, null, 0);
          }
          if (!localGalleryEntry.imageUrl.equals(""))
          {
           // The small thumbnail is requested at 90 by 90, and clicking it opens
           // ImageViewerClickListener. The view is hidden when imageUrl is empty.
           MyGridImageView myGridImageView = (MyGridImageView)paramView.findViewById(R.id.imgsmall);
            myGridImageView.setVisibility(View.VISIBLE);
            this.activity.imageDownload.loadImage(this.context, AppHelper.buildResizedImageUrl(this.context, localGalleryEntry.iconUrl, 90, 90), myGridImageView, this.activity.graybmp, 0, 0, null, 0);
            myGridImageView.setClickable(true);
            myGridImageView.setOnClickListener(new ImageViewerClickListener(this, localGalleryEntry));
          }
          else
          {
            paramView.findViewById(R.id.imgsmall).setVisibility(View.GONE);
          }
          // The title is always shown and rendered from HTML.
          TextView localTextView2 = (TextView)paramView.findViewById(R.id.title);
          localTextView2.setVisibility(View.VISIBLE);
          localTextView2.setText(Html.fromHtml(localGalleryEntry.title));
          // Summary and date are each hidden when they are null or empty, so a row shows only the
          // text it has.
          if ((localGalleryEntry.summary != null) && (!localGalleryEntry.summary.equals("")))
          {
             TextView localTextView1 = (TextView)paramView.findViewById(R.id.summary);
            localTextView1.setText(Html.fromHtml(localGalleryEntry.summary));
            localTextView1.setVisibility(View.VISIBLE);
          }
          else {
            paramView.findViewById(R.id.summary).setVisibility(View.GONE);
          }
          if ((localGalleryEntry.date != null) && (!localGalleryEntry.date.equals("")))
          {
             TextView localTextView3 = (TextView)paramView.findViewById(R.id.adddate);
            localTextView3.setText(Html.fromHtml(localGalleryEntry.date));
            localTextView3.setVisibility(View.VISIBLE);
          }
          else
          {
            paramView.findViewById(R.id.adddate).setVisibility(View.GONE);
          }
          // Count the actions that are not default. More than one shows the chooser button, exactly
          // one labels the button with that action, and zero hides it.
          int i = 0;
          // For example, actions marked default, A and B give i = 2 and the chooser button, while
          // default and A give i = 1 and a button titled A.
          for (int j = 0; j < localGalleryEntry.actions.size(); j++)
          {
            if (((ActionItem)localGalleryEntry.actions.get(j)).isDefault == true) {
              continue;
            }
            i++;
          }
         Button button = (Button)paramView.findViewById(R.id.actionbtn);
          if (i > 1)
          {
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new ActionButtonClickListener(this, localGalleryEntry));
          }
          else if (i == 1)
          {
              // Since i is 1, the first action that is not default is the only one.
              for (int k = 0; k < localGalleryEntry.actions.size(); k++)
              {
                if (((ActionItem)localGalleryEntry.actions.get(k)).isDefault == true)
                  continue;
                button.setVisibility(View.VISIBLE);
                button.setText(((ActionItem)localGalleryEntry.actions.get(k)).title);
                ActionItem localActionItem = (ActionItem)localGalleryEntry.actions.get(k);
                button.setOnClickListener(new FullListActionButtonListener(this, localActionItem, localGalleryEntry));
                break;
              }
          }
          else
          {
            button.setVisibility(View.GONE);
          }
          // The touch listener receives the position so that it can restore the same stripe colour
          // after a press.
          paramView.setOnTouchListener(new ItemTouchListener(this, paramInt));
          // Odd positions use listcolor1 and even positions use listcolor2, so rows 0, 1 and 2 get
          // listcolor2, listcolor1 and listcolor2. Weibo rows always get listcolor1, whatever
          // their position.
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


    // A FullSeeMoreItem becomes the load-more row, except while a load runs, when it gets no click
    // listener.
    if ((localGalleryEntry instanceof FullSeeMoreItem))
    {
      // isLoading is read by casting context, so the adapter must be built with the activity as
      // its context. During a load the row keeps its generic binding and gets no click listener at
      // all.
      if (!((CListFullActivity)this.context).isLoading)
      {
         ImageView el_listicon = (ImageView)((View)localObject).findViewById(R.id.listicon);
         // The icon is cleared to a transparent drawable, so the load-more row shows only text.
         el_listicon.setImageResource(R.drawable.transparent);

        // The title comes from the entry and the summary is hidden. When the row is clicked,
        // FullListLoadMoreClickListener hides the title as well and shows the loading indicator.
        final TextView title = (TextView)((View)localObject).findViewById(R.id.title);
            title.setVisibility(View.VISIBLE);
            title.setText(Html.fromHtml(localGalleryEntry.title));

          ((View)localObject).findViewById(R.id.summary).setVisibility(View.GONE);
        ((View)localObject).setOnClickListener(new FullListLoadMoreClickListener(this));
      }
    }
    else
    {
        ((View)localObject).setClickable(true);
        ((View)localObject).setOnClickListener(new ActionItemClickListener(this, localGalleryEntry));

    }
    // The returned view is the weibo row, the freshly inflated generic row, or for a null entry
    // the untouched paramView.
    return localObject;
  }
}
