package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Screen and resource helpers: dp to px, screen width, resource ids by name, file names and the
 * hash used in cache file names.
 */
public final class DensityUtil {

	/**
	 * dp to pixels, rounded to the nearest pixel: 32dp at density 1.5 gives 48.
	 */
	public static int dipToPx(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * Screen width in dp, such as 360 on a 1080 pixel wide screen at density 3.
	 */
	public static int screenWidth(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return (int) (metrics.widthPixels / metrics.density);
	}

	/**
	 * Screen width in pixels; the requests send it as PicWidth.
	 */
	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * Id of the drawable with this name, or 0 when the app has none.
	 */
	public static int getDrawableId(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	/**
	 * Id of the layout with this name, or 0 when the app has none.
	 */
	public static int getLayoutId(Context context, String name) {
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	/**
	 * The text after the last '/', so "http://host/a/b.jpg" gives "b.jpg".
	 */
	public static String getFileName(String url) {
		return url.substring(url.lastIndexOf('/') + 1);
	}

	/**
	 * MD5 of the UTF-8 bytes as 32 lower-case hex digits.
	 */
	public static String hash(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (int i = 0; i < digest.length; i++) {
				hex.append(Integer.toHexString(0x100 | (digest[i] & 0xFF)).substring(1));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		} catch (java.io.UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}
}
