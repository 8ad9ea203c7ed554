/*
 * Holds an element together with its row view and position. The constructor does not set items, so
 * it stays null until assigned.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ItemHolder {
	public ActionElement info;
	public View view;
	public int position;
	public ArrayList items;
	
	public ItemHolder(ActionElement info_, View view_, int position_) {
		info = info_;
		view = view_;
		position = position_;
	}

}
