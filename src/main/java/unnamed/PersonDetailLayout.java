/*
 * Builds the person detail screen. It inflates the page layout into itself, passes each child view
 * to the activity through static setters, and sets up touch and title bar handling according to
 * the InnerMode intent extra. Inner mode leaves the title bar to ContentActivityGroup and only
 * hides its menu on scroll touches. Standalone mode shows the activity's own title bar with back
 * and menu buttons. Every view is stored before the last steps, which show a spinner and start a
 * background thread on the activity's load runnable.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.PersonDetailPageActivity;
import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.component.MyListView;
import com.valvavex.tshirt.client1572283.component.MyScrollView;

public final class PersonDetailLayout extends RelativeLayout {
    final PersonDetailPageActivity activity;

    public PersonDetailLayout(PersonDetailPageActivity pageActivity, Context context) {
        super(context);
        activity = pageActivity;
        inflate(context, R.layout.detailpage_weibo_person, this);
        // A missing extra counts as false, so the page runs standalone unless the caller asks for
        // inner mode.
        if (pageActivity.getIntent().getBooleanExtra( "InnerMode", false)) {
            PersonDetailPageActivity.setInnerMode(pageActivity, true);
        } else {
            PersonDetailPageActivity.setInnerMode(pageActivity, false);
        }

        PersonDetailPageActivity.setScrollView(pageActivity, (MyScrollView) this.findViewById(R.id.detailpageScroll));
        PersonDetailPageActivity.setInfoLayout(pageActivity, (RelativeLayout) this.findViewById(R.id.person_layout));
        PersonDetailPageActivity.setAvatarView(pageActivity, (ImageView) this.findViewById(R.id.person_avatar));
        PersonDetailPageActivity.setFollowButton(pageActivity, (TextView) this.findViewById(R.id.followbtn));
        PersonDetailPageActivity.setMessageButton(pageActivity, (TextView) this.findViewById(R.id.messagebtn));
        PersonDetailPageActivity.setNameView(pageActivity, (TextView) this.findViewById(R.id.person_name));
        PersonDetailPageActivity.setSexView(pageActivity, (ImageView) this.findViewById(R.id.person_sex));
        PersonDetailPageActivity.setLocationView(pageActivity, (TextView) this.findViewById(R.id.person_location));
        PersonDetailPageActivity.setDescriptionView(pageActivity, (TextView) this.findViewById(R.id.person_description));
        PersonDetailPageActivity.setFriendLayout(pageActivity, (RelativeLayout) this.findViewById(R.id.person_friend));
        PersonDetailPageActivity.setFriendNumView(pageActivity, (TextView) this.findViewById(R.id.person_friend_num));
        PersonDetailPageActivity.setFriendTextView(pageActivity, (TextView) this.findViewById(R.id.person_friend_text));
        PersonDetailPageActivity.setWeiboLayout(pageActivity, (RelativeLayout) this.findViewById(R.id.person_weibo));
        PersonDetailPageActivity.setWeiboNumView(pageActivity, (TextView) this.findViewById(R.id.person_weibo_num));
        PersonDetailPageActivity.setWeiboTextView(pageActivity, (TextView) this.findViewById(R.id.person_weibo_text));
        PersonDetailPageActivity.setFollowLayout(pageActivity, (RelativeLayout) this.findViewById(R.id.person_follow));
        PersonDetailPageActivity.setFollowNumView(pageActivity, (TextView) this.findViewById(R.id.person_follow_num));
        PersonDetailPageActivity.setFollowTextView(pageActivity, (TextView) this.findViewById(R.id.person_follow_text));
        PersonDetailPageActivity.setPersonList(pageActivity, (MyListView) this.findViewById(R.id.person_list));
        // Rows of the person list are separated by a divider one pixel high.
        PersonDetailPageActivity.getPersonList(pageActivity).setDividerHeight(1);
        PersonDetailPageActivity.setWeiboButton(pageActivity, (Button) this.findViewById(R.id.person_more));
        // The mode flag set above decides which touch listeners are installed; each of them hides
        // a menu and returns false, so the scroll view still handles the touch.
        if (PersonDetailPageActivity.isInnerMode(pageActivity)) {
            PersonDetailPageActivity.getScrollView(pageActivity).setOnTouchListener(new PersonScrollMenuHideListener(this, pageActivity));
        } else {
            // initView runs before leftLayout, titlebar, btn_left and btn_menu are used below.
            pageActivity.initView();
            pageActivity.leftLayout.setVisibility(View.VISIBLE);
            pageActivity.titlebar.setVisibility(View.VISIBLE);
            pageActivity.btn_left.setImageDrawable(this.getResources().getDrawable(R.drawable.button_icon_back));
            pageActivity.btn_left.setOnClickListener(new PersonDetailBackClickListener(this, pageActivity));
            pageActivity.btn_menu.setOnClickListener(new PersonDetailMenuClickListener(this, pageActivity));
            pageActivity.titlebar.setOnTouchListener(new PersonDetailTitleTouchListener(this, pageActivity));
            PersonDetailPageActivity.getScrollView(pageActivity).setOnTouchListener(new PersonDetailTouchListener(this, pageActivity));
        }

        // A new spinner dialog is stored on the activity each time this layout is built. It can be
        // cancelled, including by a touch outside it, and it is shown before the load thread
        // starts.
        PersonDetailPageActivity.setProgressDialog(pageActivity, new ProgressDialog(pageActivity));
        PersonDetailPageActivity.getProgressDialog(pageActivity).setProgressStyle(ProgressDialog.STYLE_SPINNER);
        PersonDetailPageActivity.getProgressDialog(pageActivity).setMessage( pageActivity.getString(R.string.loadingstring1));
        PersonDetailPageActivity.getProgressDialog(pageActivity).setCancelable(true);
        PersonDetailPageActivity.getProgressDialog(pageActivity).setCanceledOnTouchOutside(true);
        PersonDetailPageActivity.getProgressDialog(pageActivity).show();
        (new Thread(PersonDetailPageActivity.getLoadRunnable(pageActivity))).start();
    }
}
