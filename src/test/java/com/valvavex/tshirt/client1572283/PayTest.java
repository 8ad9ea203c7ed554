package com.valvavex.tshirt.client1572283;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PayChecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Paying for an order through the payment app (its stand-in answers unpaid). */
public class PayTest extends AppHost {
	private Dialog shown;

	/** Home, the Services channel, "Buy a Classic White Tee", then the Alipay row. */
	private PaylistActivity pay(boolean paymentAppInstalled) {
		main home = startMain();
		if (paymentAppInstalled) {
			PackageInfo alipay = new PackageInfo();
			alipay.packageName = "com.alipay.android.app";
			shadowOf(home.getPackageManager()).installPackage(alipay);
		}
		home.gridView.performItemClick(null, 11, 11);
		CListActivity list = openNext(home);
		ListView rows = list.listView;
		waitFor(() -> rows.getAdapter().getCount() > 1);
		rows.getAdapter().getView(3, null, rows).performClick();
		PaylistActivity pay = openNext(list);
		ListView methods = (ListView) pay.mainview.getChildAt(0);
		shown = ShadowDialog.getLatestDialog();
		methods.getAdapter().getView(0, null, methods).performClick();
		return pay;
	}

	/** The dialog the payment ends in. */
	private AlertDialog answer() {
		waitFor(() -> ShadowDialog.getLatestDialog() != shown && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/** The order comes from the server, the payment app answers unpaid: its message shows and the screen stays. */
	@Test
	public void unpaidOrderSaysSoAndStays() {
		PaylistActivity pay = pay(true);
		assertEquals("The payment was cancelled.", shadowOf(answer()).getMessage().toString());
		assertEquals(1, server.orders.size());
		assertFalse(pay.isFinishing());
	}

	/** Without the payment app the service is checked first and no order is asked for. */
	@Test
	public void withoutThePaymentAppNoOrderIsMade() {
		PaylistActivity pay = pay(false);
		assertEquals(pay.getString(R.string.detectsecurity), shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
		answer();
		assertEquals(0, server.orders.size());
	}

	/** A paid answer closes the screen with "reload" for the list; a paid answer with a bad signature is refused. */
	@Test
	public void paidClosesForReloadUnlessTheSignatureFails() {
		try {
			PayChecker.setAnswer("resultStatus={9000};memo={};result={partner=\"2088\"&sign_type=\"RSA\"&sign=\"AAAA\"}");
			PaylistActivity pay = pay(true);
			assertEquals(pay.getString(R.string.check_sign_failed), shadowOf(answer()).getMessage().toString());
			assertFalse(pay.isFinishing());

			PayChecker.setAnswer("resultStatus={9000};memo={};result={}");
			ListView methods = (ListView) pay.mainview.getChildAt(0);
			methods.getAdapter().getView(0, null, methods).performClick();
			waitFor(pay::isFinishing);
			assertEquals(2, shadowOf(pay).getResultCode());
		} finally {
			PayChecker.setAnswer(null);
		}
	}
}
