/*
 * Handles a click on a form button created by UiUpdateTask. It passes the button's ActionItem, the
 * full list of loaded elements and the clicked view's context to ActionActivity.submitForm.
 */
package unnamed;

import android.view.View;

import com.valvavex.tshirt.client1572283.ActionActivity;

import java.util.ArrayList;

/**
 * 点击行为项时启动行为处理逻辑
 */
final class ItemClickListener implements View.OnClickListener {

	private UiUpdateTask owner;
	private ActionItem item;
	private ArrayList items;

	ItemClickListener(final UiUpdateTask owner, final ActionItem item, final ArrayList items) {
		this.owner = owner;
		this.item = item;
		this.items = items;
	}

	@Override
	public final void onClick(final View view) {
		ActionActivity.submitForm(this.owner.loader.activity, view.getContext(), this.item, this.items);
	}
}
