package com.valvavex.tshirt.client1572283;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.PayItem;
import unnamed.PayListAdapter;
import unnamed.PayResultHandler;
import unnamed.ResponseWrapper;

/**
 * Pays for an order (action type 15): the payment methods (PayListAdapter); a tap asks
 * /pay/PayGet for the order (PayTask), hands it to the payment service (PayChecker) and
 * PayResultHandler checks the answer. A paid order closes this screen with result.okCode.
 */
public class PaylistActivity extends BaseActivity {
	/** The pay settings: the payment service's public key and the result code of a payment made. */
	public static final class PayConfig {
		public String signKey;
		public int okCode;
	}

	public ActionItem info;
	public ArrayList items = new ArrayList();
	public PayConfig result = new PayConfig();

	private ResponseWrapper payResponse;
	private ProgressDialog payDialog;
	private PayResultHandler payHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);

		info = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		result.signKey = getString(R.string.PayPublicKey);
		// 2: the calling screen reloads, so it shows the order paid.
		result.okCode = 2;
		payHandler = new PayResultHandler(this);

		items.add(new PayItem(this, getString(R.string.alipay), 1));
		ListView listView = new ListView(this);
		listView.setAdapter(new PayListAdapter(this, this));
		mainview.removeAllViews();
		mainview.addView(listView);

		if (!innerMode) {
			initView();
			leftLayout.setVisibility(View.VISIBLE);
			titlebar.setVisibility(View.VISIBLE);
			titleText.setText(info.title);
			btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
			btn_left.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					finish();
				}
			});
			btn_menu.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					menuBar.toggle();
				}
			});
			menuBar.setlistAdapter(this, null);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MyApplication.instance.onScreenPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MyApplication.instance.onScreenResume(this);
	}

	public static ResponseWrapper getPayResponse(PaylistActivity a) {
		return a.payResponse;
	}

	public static void setPayResponse(PaylistActivity a, ResponseWrapper payResponse) {
		a.payResponse = payResponse;
	}

	/** The handler the payment service answers to (message what 1). */
	public static PayResultHandler getPayParams(PaylistActivity a) {
		return a.payHandler;
	}

	public static PayConfig getPayConfig(PaylistActivity a) {
		return a.result;
	}

	public static void setPayDialog(PaylistActivity a, ProgressDialog payDialog) {
		a.payDialog = payDialog;
	}

	public void hideProgressDialog() {
		if (payDialog != null) {
			payDialog.dismiss();
		}
	}

	/** A new payment starts: the dialog of an earlier one goes. */
	public void onPayStart() {
		hideProgressDialog();
	}
}
