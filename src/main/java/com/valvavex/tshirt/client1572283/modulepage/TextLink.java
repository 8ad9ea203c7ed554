/*
 * Inflates the shared module_text layout and keeps its text view in the text field; unlike
 * TextLabel it applies no style, size or color itself.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.component.FrameTextView;

class TextLink  extends LinearLayout{
	final ModulePageLayout layout;
	
	FrameTextView text;
	
	public TextLink(ModulePageLayout layout, Context context) {
		super(context);
		this.layout=layout;

		inflate(context, R.layout.module_text, this);
		
		text=(FrameTextView)findViewById(R.id.moduleimage_text);
	}
	
}
