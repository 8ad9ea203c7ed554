/*
 * Builds the shake screen: it inflates the shake layout and hands each child view to the activity
 * through its static setters, then configures the screen from the activity's shake type. Type 11
 * shows the shake and weibo tables and hides the second layout, and every other type does the
 * opposite. Types 11, 12 and 19 also set the image size later used for fetching and image
 * requests. Finally it prepares the shake sound, attaches a ShakeDetector with a ShakeHandler,
 * starts the frame animation and wires the title bar.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.CShakeActivity;
import com.valvavex.tshirt.client1572283.R;

import java.util.HashMap;

public final class ShakeLayout extends RelativeLayout {
	final CShakeActivity activity;

	public ShakeLayout(CShakeActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, R.layout.shake, this);
		this.activity.initView();
		CShakeActivity.setShakeLayout1(activity, (RelativeLayout) findViewById(R.id.shakelayout1));
		CShakeActivity.setShakeLayout2(activity, (RelativeLayout) findViewById(R.id.shakelayout2));
		CShakeActivity.setShakeTable(activity, (ImageView) findViewById(R.id.shaketable1));
		CShakeActivity.setWeiboTable(activity, (RelativeLayout) findViewById(R.id.shake_weibo_table1));
		CShakeActivity.setGoodsInfo(activity, (RelativeLayout) findViewById(R.id.goodsinfo));
		CShakeActivity.setPersonInfo(activity, (RelativeLayout) findViewById(R.id.personinfo));
		CShakeActivity.setWeiboInfo(activity, (RelativeLayout) findViewById(R.id.weiboinfo));
		CShakeActivity.setAlbumInfo(activity, (RelativeLayout) findViewById(R.id.albuminfo));
		CShakeActivity.setTape(activity, (ImageView) findViewById(R.id.tape));
		CShakeActivity.setLight(activity, (ImageView) findViewById(R.id.light));
		CShakeActivity.setSlogan(activity, (ImageView) findViewById(R.id.slogan));
		CShakeActivity.setShakeAnimView(activity, (ImageView) findViewById(R.id.shake_anim));
		// The shake animation is the AnimationDrawable set as the shake_anim view's background, so
		// that view must be stored first; it is started near the end of the constructor.
		CShakeActivity.setShakeAnimation(activity, (AnimationDrawable) CShakeActivity.getShakeAnimView(activity)
				.getBackground());
		CShakeActivity.setGoodsImage(activity, (ImageView) findViewById(R.id.goodspic));
		CShakeActivity.setGoodsName(activity, (TextView) findViewById(R.id.goodsname));
		CShakeActivity.setGoodsPrice(activity, (TextView) findViewById(R.id.goodsprice));
		CShakeActivity.setMoveAnimation(activity, AnimationUtils.loadAnimation(activity,
				R.anim.shake_move));
		CShakeActivity.setPersonAvatar(activity, (ImageView) findViewById(R.id.shake_person_avatar));
		CShakeActivity.setPersonName(activity, (TextView) findViewById(R.id.shake_person_name));
		CShakeActivity.setPersonGender(activity, (ImageView) findViewById(R.id.shake_person_gender));
		CShakeActivity.setPersonLocation(activity, (TextView) findViewById(R.id.shake_person_location));
		CShakeActivity.setPersonDescription(activity, (TextView) findViewById(R.id.shake_person_description));
		CShakeActivity.setWeiboAvatar(activity, (ImageView) findViewById(R.id.shake_weibo_avatar));
		CShakeActivity.setWeiboName(activity, (TextView) findViewById(R.id.shake_weibo_name));
		CShakeActivity.setWeiboText(activity, (TextView) findViewById(R.id.shake_weibo_text));
		CShakeActivity.setWeiboPic(activity, (ImageView) findViewById(R.id.shake_weibo_pic));
		CShakeActivity.setAlbumPic(activity, (ImageView) findViewById(R.id.shake_album_pic));
		if (CShakeActivity.getShakeType(activity) == 11) {
			CShakeActivity.getShakeTable(activity).setVisibility(View.VISIBLE);
			CShakeActivity.getWeiboTable(activity).setVisibility(View.VISIBLE);
			CShakeActivity.getShakeLayout2(activity).setVisibility(View.GONE);
		} else {
			CShakeActivity.getShakeTable(activity).setVisibility(View.GONE);
			CShakeActivity.getWeiboTable(activity).setVisibility(View.GONE);
			CShakeActivity.getShakeLayout2(activity).setVisibility(View.VISIBLE);
		}

		// Any other type, including 18 which ShakeViewUpdater fills, keeps whatever image size the
		// activity already had.
		switch (CShakeActivity.getShakeType(activity)) {
		default:
			break;
		case 11:
			CShakeActivity.setImageSize(activity, DensityUtil.dipToPx(context, 230F));
			break;
		case 12:
			CShakeActivity.setImageSize(activity, DensityUtil.dipToPx(context, 96F));
			break;
		case 19:
			CShakeActivity.setImageSize(activity, DensityUtil.dipToPx(context, 215F));
			break;
		}
		// A fresh AudioState is stored in the activity and read back through getAudioState, so
		// code reaching it through the activity sees these same fields.
		CShakeActivity.setAudioState(activity, new AudioState());
		AudioState audio = CShakeActivity.getAudioState(activity);
		audio.context = activity;
		// The pool plays at most 4 streams at once on the music stream; 0 is the sample-rate
		// quality argument, which the platform does not use.
		audio.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		audio.soundMap = new HashMap();
		audio.audioManager = (AudioManager) audio.context
				.getSystemService(Context.AUDIO_SERVICE);
		AudioState sound = CShakeActivity.getAudioState(activity);
		// Key 1 maps to the sound ID that load returns for the raw shake clip at priority 1;
		// loading is asynchronous, so the ID exists before the sound is ready to play.
		sound.soundMap.put(1, sound.soundPool.load(sound.context, R.raw.shake, 1));

		CShakeActivity.setShakeDetector(activity, new ShakeDetector(activity));
		// Shake events from the detector go to a ShakeHandler for the same activity.
		CShakeActivity.getShakeDetector(activity).setOnShakeListener(new ShakeHandler(activity));
		CShakeActivity.getShakeAnimation(activity).start();
		activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
		activity.btn_left.setImageDrawable(getResources().getDrawable(
				R.drawable.button_icon_back));
		activity.btn_left.setOnClickListener(new ShakeBackClickListener(this,
				activity));
		activity.btn_menu.setOnClickListener(new ShakeMenuClickListener(this,
				activity));
		// As on the change-password screen, touching the title bar or this layout hides the side
		// menu and the menu button toggles it.
		activity.titlebar.setOnTouchListener(new ShakeTitlebarTouchListener(
				this, activity));
		this.setOnTouchListener(new ShakeLayoutTouchListener(this, activity));
		activity.menuBar.setlistAdapter(activity, null);
	}
}
