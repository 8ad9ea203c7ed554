/*
 * Empty holder whose constructor takes an HtmlModeActivity and keeps no state.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.HtmlModeActivity;

public final class HtmlModeHolder {
	public HtmlModeHolder(HtmlModeActivity htmlModeActivity) {
	}
}
