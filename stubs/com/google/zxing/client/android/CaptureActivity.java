// Stand-in for ZXing's scanner screen (com.google.zxing.client.android.CaptureActivity, from ZXing's
// Android app, which no registry serves). The camera is a device, so in place of a camera frame this
// screen decodes a picture it is given, with ZXing core (com.google.zxing:core):
//  - the picture is the intent's data Uri, else the extra "PICTURE" (EXTRA_PICTURE): an absolute
//    file path or a Uri string (file:, content:, android.resource:);
//  - with neither, it asks for one with ACTION_GET_CONTENT (image/*) and decodes the Uri picked.
// A code found: RESULT_OK with the extras SCAN_RESULT (the text) and SCAN_RESULT_FORMAT (e.g.
// QR_CODE), as ZXing's scanner returns to its caller. No picture, a picture that can't be read, or
// no code in it: RESULT_CANCELED. Under Robolectric the picture's pixels are read only in
// @GraphicsMode(NATIVE).
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

public class CaptureActivity extends Activity {
	public static final String EXTRA_PICTURE = "PICTURE";
	private static final int PICK_PICTURE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null)
			return;
		Uri picture = getIntent().getData();
		String given = getIntent().getStringExtra(EXTRA_PICTURE);
		if (picture == null && given != null)
			picture = given.startsWith("/") ? Uri.fromFile(new File(given)) : Uri.parse(given);
		if (picture != null) {
			finishWith(picture);
		} else {
			Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
			pick.setType("image/*");
			pick.addCategory(Intent.CATEGORY_OPENABLE);
			startActivityForResult(pick, PICK_PICTURE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == PICK_PICTURE)
			finishWith(resultCode == RESULT_OK && data != null ? data.getData() : null);
	}

	private void finishWith(Uri picture) {
		Result result = picture == null ? null : decode(picture);
		if (result == null) {
			setResult(RESULT_CANCELED);
		} else {
			Intent scanned = new Intent();
			scanned.putExtra("SCAN_RESULT", result.getText());
			scanned.putExtra("SCAN_RESULT_FORMAT", result.getBarcodeFormat().toString());
			setResult(RESULT_OK, scanned);
		}
		finish();
	}

	private Result decode(Uri picture) {
		Bitmap bitmap;
		if (picture.getScheme() == null || "file".equals(picture.getScheme())) {
			bitmap = BitmapFactory.decodeFile(picture.getPath());
		} else {
			try (InputStream in = getContentResolver().openInputStream(picture)) {
				bitmap = BitmapFactory.decodeStream(in);
			} catch (IOException | SecurityException e) {
				Log.w("CaptureActivity", "can't read " + picture + ": " + e);
				return null;
			}
		}
		if (bitmap == null)
			return null;
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
		try {
			return new MultiFormatReader().decode(
					new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
		} catch (ReaderException e) {
			Log.d("CaptureActivity", "no code in " + picture);
			return null;
		}
	}
}
