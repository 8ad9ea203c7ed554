/*
 * Fills the detail page's views from one loaded DetailData and wires their click listeners, so it
 * has to run on the UI thread. It binds the post's author, text and image. It then chooses between
 * the post's own image, a retweet block or neither, and sets the time and the comment and forward
 * tab labels. Last, it fills the list for the current tab and wires the two action buttons. The
 * tab listeners it creates hold this task and read its activity, context and detail when they are
 * clicked.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.WeiboDetailPageActivity;

public final class DetailBindTask implements Runnable {
    /**
     * Page whose views and adapters are filled; the tab switch runnables reach the page through
     * this field.
     */
    final WeiboDetailPageActivity activity;
    /**
     * Loaded data for the page; when it is null, run does nothing.
     */
    final DetailData detail;
    /**
     * Used for dip conversion, image loading, the list adapters and launching actions.
     */
    final Activity context;

    public DetailBindTask(WeiboDetailPageActivity activity, DetailData detail, Activity context) {
        this.activity = activity;
        this.detail = detail;
        this.context = context;
    }

    public final void run() {
        // With a null detail the page is left as is; with a null microblog only the tab list and
        // the buttons below are bound.
        if (detail != null) {
            if (detail.microblog != null) {
                Microblog microblog = detail.microblog;
                // Avatar, name and content are bound only when an author exists, so content is
                // skipped for a post with no author.
                if (microblog.author != null) {
                    // An empty avatar URL skips both the download and the avatar click listener;
                    // avatarUrl must be non-null here because equals is called on it.
                    if (!microblog.author.avatarUrl.equals("")) {
                        // The avatar is requested as a square whose side is 48 dip converted by
                        // DensityUtil.
                        int imageSize = DensityUtil.dipToPx(context, 48.0f);
                        activity.imageDownload.loadImage(context, AppHelper.buildResizedImageUrl(context, microblog.author.avatarUrl, imageSize, imageSize), WeiboDetailPageActivity.getAvatarView(activity), activity.graybmp, 0, 0, null, 0);
                        WeiboDetailPageActivity.getAvatarView(activity).setOnClickListener(new WeiboDetailAvatarClickListener(this, microblog));
                    }
                    if (!microblog.author.name.equals("")) {
                        WeiboDetailPageActivity.getAuthorView(activity).setText(microblog.author.name);
                        WeiboDetailPageActivity.getAuthorView(activity).setOnClickListener(new AuthorClickListener(this, microblog));
                    }
                    // Null or empty content leaves the content view untouched.
                    if (!(microblog.content == null || microblog.content.size() == 0)) {
                        activity.showContent(activity, microblog.content, WeiboDetailPageActivity.getContentView(activity));
                    }
                }
                // The post's own image takes precedence: the retweet block is hidden even when a
                // retweet exists.
                if (microblog.image != null && !microblog.image.url.equals("")) {
                    WeiboDetailPageActivity.getImageView(activity).setVisibility(View.VISIBLE);
                    WeiboDetailPageActivity.getRetweetLayout(activity).setVisibility(View.GONE);
                    // The post image is requested as a 150 dip square, the same size as the
                    // retweet image below.
                    int imageSizeBig = DensityUtil.dipToPx(context, 150.0f);
                    activity.imageDownload.loadImage(context, AppHelper.buildResizedImageUrl(context, microblog.image.url, imageSizeBig, imageSizeBig), WeiboDetailPageActivity.getImageView(activity), activity.graybmp, 0, 0, null, 0);
                    // The listener holds this post, so a tap opens this post's image and not the
                    // retweet's.
                    WeiboDetailPageActivity.getImageView(activity).setOnClickListener(new CommentImageClickListener(this, microblog));
                } else if (microblog.reTweet == null) {
                    WeiboDetailPageActivity.getRetweetLayout(activity).setVisibility(View.GONE);
                    WeiboDetailPageActivity.getImageView(activity).setVisibility(View.GONE);
                } else {
                    // Retweet and no image of its own: the retweet block is shown and the main
                    // image is hidden.
                    WeiboDetailPageActivity.getRetweetLayout(activity).setVisibility(View.VISIBLE);
                    WeiboDetailPageActivity.getImageView(activity).setVisibility(View.GONE);
                    if (microblog.reTweet != null) {
                        Microblog reTweet = microblog.reTweet;
                        // An empty retweet author name hides that view instead of leaving old text
                        // in it.
                        if (reTweet.author.name.equals("")) {
                            WeiboDetailPageActivity.getRetweetAuthorView(activity).setVisibility(View.GONE);
                        } else {
                            WeiboDetailPageActivity.getRetweetAuthorView(activity).setVisibility(View.VISIBLE);
                            WeiboDetailPageActivity.getRetweetAuthorView(activity).setText(reTweet.author.name);
                            WeiboDetailPageActivity.getRetweetAuthorView(activity).setOnClickListener(new RepostUserClickListener(this, reTweet));
                        }
                        // Null or empty retweet content hides the retweet text view.
                        if (reTweet.content == null || reTweet.content.size() == 0) {
                            WeiboDetailPageActivity.getRetweetContentView(activity).setVisibility(View.GONE);
                        } else {
                            WeiboDetailPageActivity.getRetweetContentView(activity).setVisibility(View.VISIBLE);
                            activity.showContent(activity, reTweet.content, WeiboDetailPageActivity.getRetweetContentView(activity));
                        }
                        // The retweet image is shown only when it has a non-empty URL, and then it
                        // gets its own tap listener.
                        if (reTweet.image == null || reTweet.image.url.equals("")) {
                            WeiboDetailPageActivity.getRetweetImageView(activity).setVisibility(View.GONE);
                        } else {
                            WeiboDetailPageActivity.getRetweetImageView(activity).setVisibility(View.VISIBLE);
                            int imageSizeBig = DensityUtil.dipToPx(context, 150.0f);
                            activity.imageDownload.loadImage(context, AppHelper.buildResizedImageUrl(context, reTweet.image.url, imageSizeBig, imageSizeBig), WeiboDetailPageActivity.getRetweetImageView(activity), activity.graybmp, 0, 0, null, 0);
                            WeiboDetailPageActivity.getRetweetImageView(activity).setOnClickListener(new CommentImageClickListener(this, reTweet));
                        }
                        // These labels join the localized word and the count with no separator.
                        // For example, the comment word followed by 5 reads as that word then "5".
                        // The tab labels below insert a colon instead.
                        WeiboDetailPageActivity.getRetweetCommentView(activity).setText(new StringBuilder(String.valueOf(activity.getString(R.string.comment))).append(reTweet.commentNumber).toString());
                        WeiboDetailPageActivity.getRetweetForwardView(activity).setText(new StringBuilder(String.valueOf(activity.getString(R.string.forward))).append(reTweet.forwardNumber).toString());
                    }
                }
                // An empty createAt keeps whatever the time view already shows.
                if (!microblog.createAt.equals("")) {
                    WeiboDetailPageActivity.getTimeView(activity).setText(microblog.createAt);
                }
                // The forward tab label is the forward word, a colon and the count; for example,
                // 12 forwards gives the word then ":12".
                WeiboDetailPageActivity.getForwardTab(activity).setText(new StringBuilder(String.valueOf(activity.getString(R.string.forward))).append(":").append(microblog.forwardNumber).toString());
                // The tab listeners post a switch runnable to the activity's handler instead of
                // switching inside the click.
                WeiboDetailPageActivity.getForwardTab(activity).setOnClickListener(new WeiboForwardTabClickListener(this));
                // The comment tab gets the title color that the switch runnables use to mark the
                // active tab; the forward tab's color is not set here.
                WeiboDetailPageActivity.getCommentTab(activity).setTextColor(activity.getResources().getColor(R.color.listtitlecolor));
                WeiboDetailPageActivity.getCommentTab(activity).setText(new StringBuilder(String.valueOf(activity.getString(R.string.comment))).append(":").append(microblog.commentNumber).toString());
                WeiboDetailPageActivity.getCommentTab(activity).setOnClickListener(new WeiboCommentTabClickListener(this));
            }
            // Tab 1 is comments and tab 2 is forwards; any other value binds no list.
            switch (activity.getCurrentTab(activity)) {
                case 1:
                    // A missing or empty list leaves the list view's adapter as it was.
                    if (detail.comments != null && detail.comments.items.size() > 0) {
                        activity.setCommentAdapter(activity, new WeiboCommentAdapter(activity, context, detail.comments.items));
                        if (detail.comments.nextPage != null) {
                            // When more pages exist, a "see more" row is appended last and the
                            // next-page link is stored. TabAdapterUpdater later removes that last
                            // row before it appends the next page.
                            activity.getCommentAdapter(activity).items.add(new SeeMoreMicroblog(activity.getString(R.string.seemore)));
                            activity.setNextPage(activity, detail.comments.nextPage);
                        }
                        activity.getListView(activity).setAdapter(activity.getCommentAdapter(activity));
                    }
                    break;
                case 2:
                    if (detail.forwards != null && detail.forwards.items.size() > 0) {
                        activity.setForwardAdapter(activity, new WeiboCommentAdapter(activity, context, detail.forwards.items));
                        if (detail.forwards.nextPage != null) {
                            activity.getForwardAdapter(activity).items.add(new SeeMoreMicroblog(activity.getString(R.string.seemore)));
                            activity.setNextPage(activity, detail.forwards.nextPage);
                        }
                        activity.getListView(activity).setAdapter(activity.getForwardAdapter(activity));
                    }
                    break;
            }
            // A button whose action is null gets no listener.
            if (detail.firstAction != null) {
                WeiboDetailPageActivity.getFirstButton(activity).setOnClickListener(new WeiboDetailFirstButtonListener(this));
            }
            if (detail.secondAction != null) {
                WeiboDetailPageActivity.getSecondButton(activity).setOnClickListener(new WeiboDetailSecondButtonListener(this));
            }
        }
    }
}
