package com.valvavex.tshirt.client1572283;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class StartTest extends AppHost {
	/** The home page shows one icon and name per category the server's ZIDList holds. */
	@Test
	public void homePageShowsTheServersCategories() {
		main activity = startMain();
		GridView grid = activity.gridView;
		assertEquals(View.VISIBLE, grid.getVisibility());
		assertEquals(12, grid.getAdapter().getCount());
		View first = grid.getAdapter().getView(0, null, grid);
		assertEquals("Tees", ((TextView) first.findViewById(R.id.ItemText)).getText().toString());
	}
}
