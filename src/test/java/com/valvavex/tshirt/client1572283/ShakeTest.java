package com.valvavex.tshirt.client1572283;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import contentserver.ContentServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shaking the device (its accelerometer, through the host) loads the next surprise on the
 * card of the tab's kind. The Shake channel's tabs run in ContentActivityGroup.
 */
public class ShakeTest extends AppHost {
	private ContentActivityGroup group;

	/** Opens the Shake channel with the device's accelerometer in place; returns the tab's screen. */
	private CShakeActivity openShake() {
		main home = startMain();
		SensorManager sensors = (SensorManager) home.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		home.gridView.performItemClick(null, 7, 7);
		group = openNext(home);
		return (CShakeActivity) group.getLocalActivityManager().getCurrentActivity();
	}

	/** A hard shake: three times gravity along x, a second after the last one. */
	private static void shake(CShakeActivity screen) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		SensorManager sensors = (SensorManager) screen.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		float[] force = { 3 * SensorManager.GRAVITY_EARTH, 0, 0 };
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, force).build());
	}

	private static String shownText(View card, int id) {
		waitFor(() -> card.getVisibility() == View.VISIBLE);
		return ((TextView) card.findViewById(id)).getText().toString();
	}

	/** Each shake shows the next tee on the card, which opens it. */
	@Test
	public void eachShakeShowsTheNextTeeThatOpens() {
		CShakeActivity screen = openShake();
		View card = screen.findViewById(R.id.goodsinfo);
		assertEquals(View.GONE, card.getVisibility());
		shake(screen);
		assertEquals("Classic White Tee", shownText(card, R.id.goodsname));
		assertEquals("¥19.90", shownText(card, R.id.goodsprice));
		shake(screen);
		waitFor(() -> !CShakeActivity.isLoading(screen) && card.getVisibility() == View.VISIBLE);
		assertEquals("Black Logo Tee", shownText(card, R.id.goodsname));
		card.performClick();
		assertEquals("t2", ((CommodityDetailPageActivity) openNext(group)).getIntent().getStringExtra("SourceID"));
	}

	/** The post, friend and picture tabs show a shaken entry on their own cards. */
	@Test
	public void otherTabsShowTheirOwnCards() {
		openShake();
		int[] types = { 12, 18, 19 };
		int[] cards = { R.id.weiboinfo, R.id.personinfo, R.id.albuminfo };
		String[] texts = { "Mia Chen:", "Mia Chen", null };
		int[] names = { R.id.shake_weibo_name, R.id.shake_person_name, 0 };
		for (int tab = 1; tab <= 3; tab++) {
			group.tabItems[tab].performClick();
			CShakeActivity screen = (CShakeActivity) group.getLocalActivityManager().getCurrentActivity();
			assertEquals(types[tab - 1], CShakeActivity.getShakeType(screen));
			View card = screen.findViewById(cards[tab - 1]);
			shake(screen);
			assertTrue(waitFor(() -> card.getVisibility() == View.VISIBLE));
			if (texts[tab - 1] != null)
				assertEquals(texts[tab - 1], shownText(card, names[tab - 1]));
		}
	}

	/** A failed shake says so; the next shake loads again. */
	@Test
	public void failedShakeSaysSoAndTheNextOneLoads() throws Exception {
		CShakeActivity screen = openShake();
		server.stop();
		shake(screen);
		String failed = screen.getString(R.string.messagestring8);
		shown(d -> failed.contentEquals(shadowOf(d).getMessage()));
		server = ContentServer.start(18080);
		shake(screen);
		assertEquals("Classic White Tee", shownText(screen.findViewById(R.id.goodsinfo), R.id.goodsname));
	}
}
