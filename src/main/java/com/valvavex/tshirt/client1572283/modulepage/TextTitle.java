/*
 * Inflates the same module_text layout as TextLabel and TextLink and exposes its text view through
 * text, leaving all styling and content to its holder.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.component.FrameTextView;

class TextTitle  extends LinearLayout{
	final ModulePageLayout layout;
	
	FrameTextView text;
	
	public TextTitle(ModulePageLayout layout, Context context) {
		super(context);
		this.layout=layout;

		inflate(context, R.layout.module_text, this);
		
		text=(FrameTextView)findViewById(R.id.moduleimage_text);
	}
	
}
