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
    ArrayList items;

    public WeiboCommentAdapter(WeiboDetailPageActivity weibodetailpageactivity, Context adapterContext, ArrayList arraylist) {
        super();
        activity = weibodetailpageactivity;
        context = adapterContext;
        inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        items = arraylist;
    }

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int i) {
        return items.get(i);
    }

    public final long getItemId(int i) {
        return 0L;
    }

    public final View getView(int i, View view, ViewGroup viewgroup) {
        View itemView = view;
        Microblog microblog = (Microblog) items.get(i);
        if (microblog == null) {
        	itemView = view;
        }
        else if (microblog.text.equals("")) {
            WeiboCommentViewHolder weibocommentviewholder;
            if ((view == null) || (view.getTag() == null) || (!(view.getTag() instanceof WeiboCommentViewHolder))) {
                weibocommentviewholder = new WeiboCommentViewHolder(this);
                itemView = inflater.inflate(R.layout.detail_weibo_commentforward_item, null);
                weibocommentviewholder.avatar = (ImageView) itemView.findViewById(R.id.avatar);
                weibocommentviewholder.name = (TextView) itemView.findViewById(R.id.name);
                weibocommentviewholder.content = (TextView) itemView.findViewById(R.id.content);
                itemView.findViewById(R.id.more).setVisibility(View.GONE);
                itemView.setTag(weibocommentviewholder);
            } else {
                weibocommentviewholder = (WeiboCommentViewHolder) view.getTag();
                itemView = view;
            }

            if (!microblog.author.avatarUrl.equals("")) {
            	weibocommentviewholder.avatar.setVisibility(View.VISIBLE);
                int avatarSize = DensityUtil.dipToPx(context, 32F);
                activity.imageDownload.loadImage(context, AppHelper.buildResizedImageUrl(context, microblog.author.avatarUrl, avatarSize, avatarSize), weibocommentviewholder.avatar, activity.graybmp, 0, 0, null, 0);
                weibocommentviewholder.avatar.setOnClickListener(new WeiboAvatarClickListener(this, microblog));
            } else {
            	weibocommentviewholder.avatar.setVisibility(View.GONE);
            }

            if (!microblog.author.name.equals("")) {
            	weibocommentviewholder.name.setVisibility(View.VISIBLE);
            	weibocommentviewholder.name.setText(microblog.author.name);
            	weibocommentviewholder.name.setOnClickListener(new WeiboNameClickListener(this, microblog));
            } else {
            	weibocommentviewholder.name.setVisibility(View.GONE);
            }

            if ((microblog.content == null) || (microblog.content.size() == 0)) {
            	weibocommentviewholder.content.setVisibility(View.GONE);
            } else {
            	weibocommentviewholder.content.setVisibility(View.VISIBLE);
                WeiboDetailPageActivity.showContent(activity, microblog.content, weibocommentviewholder.content);
            }
        }
        else if (microblog instanceof SeeMoreMicroblog) {
            // Row that loads further comments when tapped
            itemView = inflater.inflate(R.layout.detail_weibo_commentforward_item, null);
            TextView moreText = (TextView)itemView.findViewById(R.id.more);
            moreText.setTextColor(activity.getResources().getColor(R.color.listsummarycolor));
            moreText.setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.avatar).setVisibility(View.GONE);
            itemView.findViewById(R.id.name).setVisibility(View.GONE);
            itemView.findViewById(R.id.content).setVisibility(View.GONE);
            moreText.setText(microblog.text);
            itemView.setOnClickListener(new WeiboMoreClickListener(this));
        }
        return itemView;
    }
}
