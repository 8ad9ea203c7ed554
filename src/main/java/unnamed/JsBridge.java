/*
 * Registered by WebViewLayout as the WebView's "zhuievent" JavaScript interface; it holds no
 * state.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.WebActivity;

final class JsBridge {
	JsBridge(WebViewLayout layout, WebActivity activity) {
	}
}
