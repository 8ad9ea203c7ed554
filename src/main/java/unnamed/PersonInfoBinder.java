/*
 * Copies a loaded PersonDetailData into the detail page's views and sets their click handlers. The
 * header part fills the profile block and the follow and message buttons, and the weibo part fills
 * the list and its more button; each part hides its views when its data is null. It changes views,
 * so it must run on the UI thread. It reads each view through the activity's static getters, so
 * PersonDetailLayout must have stored them first. The listeners it creates keep this binder so
 * they can reach the activity held in context.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.valvavex.tshirt.client1572283.PersonDetailPageActivity;
import com.valvavex.tshirt.client1572283.R;

public final class PersonInfoBinder implements Runnable {
    private PersonDetailPageActivity activity;
    private PersonDetailData detailData;
    /**
     * Activity used for density conversion, image loading, the list adapter and each listener's
     * ActionLauncher call.
     */
    final Activity context;

    public PersonInfoBinder(PersonDetailPageActivity activity, PersonDetailData detailData, Activity context) {
        this.activity = activity;
        this.detailData = detailData;
        this.context = context;
    }

    @Override
    public final void run() {
        // A null result leaves every view as it was.
        if (detailData != null) {
            PersonProfile profile = detailData.header.profile;
            // Without a profile the info layout is hidden, and the follow and message buttons are
            // left as they were, because both are handled inside this branch.
            if (profile != null) {
                PersonDetailPageActivity.getInfoLayout(activity).setVisibility(View.VISIBLE);

                if (profile != null) {
                    // A non-empty avatar URL is loaded into the avatar view with activity.graybmp
                    // passed along, and an empty one hides the view; the name, location and
                    // description below follow the same show-or-hide rule.
                    if (!profile.avatarUrl.equals("")) {
                        PersonDetailPageActivity.getAvatarView(activity).setVisibility(View.VISIBLE);
                        // The avatar is requested 64 dp square, converted to pixels: at a density
                        // of 2.0 this gives 128, used as both width and height in the resized URL.
                        int ld = DensityUtil.dipToPx(context, 64.0F);
                        activity.imageDownload.loadImage(context, AppHelper.buildResizedImageUrl(context, profile.avatarUrl, ld, ld),
                            PersonDetailPageActivity.getAvatarView(activity), activity.graybmp, 0, 0, null, 0);
                    } else {
                        PersonDetailPageActivity.getAvatarView(activity).setVisibility(View.GONE);
                    }

                    if (!profile.name.equals("")) {
                        PersonDetailPageActivity.getNameView(activity).setVisibility(View.VISIBLE);
                        PersonDetailPageActivity.getNameView(activity).setText(profile.name);
                    } else {
                        PersonDetailPageActivity.getNameView(activity).setVisibility(View.GONE);
                    }

                    // Sex has no hidden state: any profile not marked male gets the female icon.
                    if (profile.male) {
                        PersonDetailPageActivity.getSexView(activity).setBackgroundResource(R.drawable.weibo_user_male);
                    } else {
                        PersonDetailPageActivity.getSexView(activity).setBackgroundResource(R.drawable.weibo_user_female);
                    }

                    if (!profile.location.equals("")) {
                        PersonDetailPageActivity.getLocationView(activity).setVisibility(View.VISIBLE);
                        PersonDetailPageActivity.getLocationView(activity).setText(profile.location);
                    } else {
                        PersonDetailPageActivity.getLocationView(activity).setVisibility(View.GONE);
                    }

                    if (!profile.description.equals("")) {
                        PersonDetailPageActivity.getDescriptionView(activity).setVisibility(View.VISIBLE);
                        PersonDetailPageActivity.getDescriptionView(activity).setText(profile.description);
                    } else {
                        PersonDetailPageActivity.getDescriptionView(activity).setVisibility(View.GONE);
                    }

                    // Each of the three stat blocks gets a third of the content width less 10
                    // pixels, so a width of 720 gives 230 each.
                    PersonDetailPageActivity.getFriendLayout(activity).getLayoutParams().width = PersonDetailPageActivity.getContentWidth(activity) / 3 - 10;
                    PersonDetailPageActivity.getWeiboLayout(activity).getLayoutParams().width = PersonDetailPageActivity.getContentWidth(activity) / 3 - 10;
                    PersonDetailPageActivity.getFollowLayout(activity).getLayoutParams().width = PersonDetailPageActivity.getContentWidth(activity) / 3 - 10;

                    // Counts are turned into text by string concatenation, which stops setText
                    // from treating an int as a resource id.
                    PersonDetailPageActivity.getFriendNumView(activity).setText("" + profile.friendStat.count);
                    PersonDetailPageActivity.getFriendTextView(activity).setText(profile.friendStat.label);

                    PersonDetailPageActivity.getWeiboNumView(activity).setText("" + profile.weiboStat.count);
                    PersonDetailPageActivity.getWeiboTextView(activity).setText(profile.weiboStat.label);

                    PersonDetailPageActivity.getFollowNumView(activity).setText("" + profile.followStat.count);
                    PersonDetailPageActivity.getFollowTextView(activity).setText(profile.followStat.label);

                    // Each stat block opens its own stat's action: friend, weibo and follow.
                    PersonDetailPageActivity.getFriendLayout(activity).setOnClickListener(new FirstItemClickListener(this, profile));
                    PersonDetailPageActivity.getWeiboLayout(activity).setOnClickListener(new PersonWeiboStatClickListener(this, profile));
                    PersonDetailPageActivity.getFollowLayout(activity).setOnClickListener(new PersonFollowStatClickListener(this, profile));
                }

                FollowInfo follow = detailData.header.followInfo;
                if (follow != null) {
                    PersonDetailPageActivity.getFollowButton(activity).setVisibility(View.VISIBLE);
                    PersonDetailPageActivity.getFollowButton(activity).setText(follow.text);

                    // The followed state gives white text on the follow background; otherwise the
                    // button gets the letter background and the detail_person_other color.
                    if (follow.followed) {
                        PersonDetailPageActivity.getFollowButton(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_buttom_follow));
                        PersonDetailPageActivity.getFollowButton(activity).setTextColor(Color.WHITE);
                    } else {
                        PersonDetailPageActivity.getFollowButton(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_buttom_letter));
                        PersonDetailPageActivity.getFollowButton(activity).setTextColor(activity.getResources().getColor(R.color.detail_person_other));
                    }

                    // The follow button only launches the FollowInfo's action; nothing here
                    // changes the followed flag.
                    PersonDetailPageActivity.getFollowButton(activity).setOnClickListener(new OwnerButtonListener(this, follow));
                } else {
                    PersonDetailPageActivity.getFollowButton(activity).setVisibility(View.GONE);
                }

                FollowInfo message = detailData.header.messageInfo;
                if (message != null) {
                    PersonDetailPageActivity.getMessageButton(activity).setVisibility(View.VISIBLE);

                    // When the message entry's followed flag is false, the button stays visible
                    // but disabled, and no text or click listener is set on it.
                    if (!message.followed) {
                        PersonDetailPageActivity.getMessageButton(activity).setEnabled(false);
                    } else {
                        PersonDetailPageActivity.getMessageButton(activity).setEnabled(true);
                        PersonDetailPageActivity.getMessageButton(activity).setText(message.text);
                        PersonDetailPageActivity.getMessageButton(activity).setOnClickListener(new ActionButtonListener(this, message));
                    }
                } else {
                    PersonDetailPageActivity.getMessageButton(activity).setVisibility(View.GONE);
                }
            } else {
                PersonDetailPageActivity.getInfoLayout(activity).setVisibility(View.GONE);
            }

            PersonWeiboInfo weiboInfo = detailData.weiboInfo;
            if (weiboInfo != null) {
                PersonDetailPageActivity.getPersonList(activity).setVisibility(View.VISIBLE);
                // A new adapter over weiboInfo.items is built on every run.
                WeiboListAdapter adapter = new WeiboListAdapter(activity, context, weiboInfo.items);
                PersonDetailPageActivity.getPersonList(activity).setAdapter(adapter);

                // The more button is shown only when the weibo part carries an action to open.
                if (weiboInfo.action != null) {
                    PersonDetailPageActivity.getWeiboButton(activity).setVisibility(View.VISIBLE);
                    PersonDetailPageActivity.getWeiboButton(activity).setOnClickListener(new WeiboButtonListener(this, weiboInfo));
                } else {
                    PersonDetailPageActivity.getWeiboButton(activity).setVisibility(View.GONE);
                }
            } else {
                // With no weibo part, both the list and the more button are hidden.
                PersonDetailPageActivity.getPersonList(activity).setVisibility(View.GONE);
                PersonDetailPageActivity.getWeiboButton(activity).setVisibility(View.GONE);
            }
        }
    }
}
