/*
 * Builds the map info card for its activity. It inflates map_info into itself, has the activity
 * set up its views, then shows the left area and the title bar with a back icon. It wires the
 * back, menu and touch handlers, which close the activity or toggle and hide its menu bar. Finally
 * it hands the activity its picture, title, vehicle, address and phone views and asks it to fill
 * them.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.MapCardActivity;
import com.valvavex.tshirt.client1572283.R;

public final class MapCardView extends LinearLayout {
	final MapCardActivity activity;

	public MapCardView(MapCardActivity mapcardactivity, Context context) {
		super(context);
		activity = mapcardactivity;
		inflate(context, R.layout.map_info, this);
		// Called before the activity's leftLayout, titlebar and buttons are used below.
		activity.initView();
		activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
		activity.btn_left.setImageDrawable(getResources().getDrawable(
				R.drawable.button_icon_back));
		activity.btn_left.setOnClickListener(new MapCardCloseListener(this,
				activity));
		activity.btn_menu.setOnClickListener(new MapCardMenuListener(this,
				activity));
		activity.titlebar.setOnTouchListener(new MapCardTitleTouchListener(this,
				activity));
		setOnTouchListener(new MapCardTouchListener(this, activity));
		// findViewById searches this view, so these lookups work only after the inflate above.
		MapCardActivity.setPictureView(mapcardactivity, (ImageView) findViewById(R.id.picture));
		MapCardActivity.setTitleView(mapcardactivity, (TextView) findViewById(R.id.title));
		MapCardActivity.setVehicleView(mapcardactivity, (TextView) findViewById(R.id.vehicleText));
		MapCardActivity.setAddressView(mapcardactivity, (TextView) findViewById(R.id.addressText));
		MapCardActivity.setPhoneView(mapcardactivity, (TextView) findViewById(R.id.phonetemptext));
		MapCardActivity.setPhoneLayout(mapcardactivity,
				(RelativeLayout) findViewById(R.id.layout_phone));
		// Runs last, so every view has been handed to the activity before the card data is bound.
		MapCardActivity.bindCardInfo(mapcardactivity);
	}
}
