/*
 * Returns false for every editor action, so the text field's default handling of the action key
 * still runs. The activity argument is ignored.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.ActionActivity;

/**
 * 不拦截输入框的Action键
 */
public final class IgnoreEditorActionB implements TextView.OnEditorActionListener {

	public IgnoreEditorActionB(final ActionActivity activity) {
	}

	@Override
	public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
		return false;
	}
}
