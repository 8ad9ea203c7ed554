/*
 * List adapter for the comment rows of WeiboDetailPageActivity, backed by a raw ArrayList of
 * Microblog items that it only reads. getView chooses the row form by item. An item with empty
 * text becomes a comment row with avatar, name and content. A SeeMoreMicroblog with text becomes a
 * load-more row. A null or any other item returns the recycled view as given. Comment rows keep
 * their views in a WeiboCommentViewHolder stored as the view tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.WeiboDetailPageActivity;

import java.util.ArrayList;

public final class WeiboCommentAdapter extends BaseAdapter {
    final WeiboDetailPageActivity activity;
    Context context;
    private LayoutInflater inflater;
    /**
     * Shared list, not copied; whoever changes it must call notifyDataSetChanged for the list to
     * redraw.
     */
    ArrayList items;

    public WeiboCommentAdapter(WeiboDetailPageActivity activity, Context adapterContext, ArrayList items) {
        super();
        this.activity = activity;
        context = adapterContext;
        inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.items = items;
    }

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int i) {
        return items.get(i);
    }

    public final long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0L;
    }

    public final View getView(int i, View view, ViewGroup viewgroup) {
        View itemView = view;
        Microblog microblog = (Microblog) items.get(i);
        if (microblog == null) {
        	itemView = view;
        }
        else if (microblog.text.equals("")) {
            WeiboCommentViewHolder holder;
            // A recycled view is reused only if its tag is a WeiboCommentViewHolder. A recycled
            // load-more row has no tag, so a fresh comment row is inflated instead.
            if ((view == null) || (view.getTag() == null) || (!(view.getTag() instanceof WeiboCommentViewHolder))) {
                holder = new WeiboCommentViewHolder(this);
                itemView = inflater.inflate(R.layout.detail_weibo_commentforward_item, null);
                holder.avatar = (ImageView) itemView.findViewById(R.id.avatar);
                holder.name = (TextView) itemView.findViewById(R.id.name);
                holder.content = (TextView) itemView.findViewById(R.id.content);
                // Hidden because the same layout also serves the load-more row, where only this
                // label shows.
                itemView.findViewById(R.id.more).setVisibility(View.GONE);
                itemView.setTag(holder);
            } else {
                holder = (WeiboCommentViewHolder) view.getTag();
                itemView = view;
            }

            // Every holder view is either set or hidden on each bind, so nothing from the row's
            // previous item stays visible.
            if (!microblog.author.avatarUrl.equals("")) {
            	holder.avatar.setVisibility(View.VISIBLE);
                // 32 dp converted to pixels, used for both width and height of the resized avatar
                // request.
                int avatarSize = DensityUtil.dipToPx(context, 32F);
                activity.imageDownload.loadImage(context, AppHelper.buildResizedImageUrl(context, microblog.author.avatarUrl, avatarSize, avatarSize), holder.avatar, activity.graybmp, 0, 0, null, 0);
                holder.avatar.setOnClickListener(new WeiboAvatarClickListener(this, microblog));
            } else {
            	holder.avatar.setVisibility(View.GONE);
            }

            if (!microblog.author.name.equals("")) {
            	holder.name.setVisibility(View.VISIBLE);
            	holder.name.setText(microblog.author.name);
            	holder.name.setOnClickListener(new WeiboNameClickListener(this, microblog));
            } else {
            	holder.name.setVisibility(View.GONE);
            }

            // A null or empty content list hides the content text rather than rendering nothing
            // into it.
            if ((microblog.content == null) || (microblog.content.size() == 0)) {
            	holder.content.setVisibility(View.GONE);
            } else {
            	holder.content.setVisibility(View.VISIBLE);
                WeiboDetailPageActivity.showContent(activity, microblog.content, holder.content);
            }
        }
        else if (microblog instanceof SeeMoreMicroblog) {
            // Row that loads further comments when tapped
            itemView = inflater.inflate(R.layout.detail_weibo_commentforward_item, null);
            // This row is inflated anew on each call and never tagged, so it is never recycled.
            // Only the label stays visible, colored listsummarycolor and showing the item's text.
            TextView moreText = (TextView)itemView.findViewById(R.id.more);
            moreText.setTextColor(activity.getResources().getColor(R.color.listsummarycolor));
            moreText.setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.avatar).setVisibility(View.GONE);
            itemView.findViewById(R.id.name).setVisibility(View.GONE);
            itemView.findViewById(R.id.content).setVisibility(View.GONE);
            moreText.setText(microblog.text);
            // The whole row is clickable and starts the load-more task.
            itemView.setOnClickListener(new WeiboMoreClickListener(this));
        }
        return itemView;
    }
}
