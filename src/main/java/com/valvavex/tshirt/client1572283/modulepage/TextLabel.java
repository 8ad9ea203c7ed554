/*
 * Builds one styled text cell for a module page. It inflates the shared module_text layout and
 * narrows the text view when the style has columns and more than one line. It then applies the
 * style's frame, color, size, padding and gravity; selected picks the selected text color and
 * passes 1 instead of 2 to setModuleStyle.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.component.FrameTextView;

import unnamed.ModuleStyle;

class TextLabel  extends LinearLayout{
	final ModulePageLayout layout;
	
	FrameTextView text;
	
	public TextLabel(ModulePageLayout layout, Context context, ModuleStyle moduleStyle,boolean selected) {
		super(context);
		this.layout=layout;

		inflate(context, R.layout.module_text, this);
		
		text=(FrameTextView)findViewById(R.id.moduleimage_text);
		if (moduleStyle.columns>0 && moduleStyle.lines>1){
			// Splits the screen width, less 20, among the columns and takes 3 off each cell; e.g.
			// screenWidth 720 with 3 columns gives 700/3-3 = 230.
			text.getLayoutParams().width=(layout.screenWidth-20)/moduleStyle.columns-3;
			if (moduleStyle.lines==3)
				text.setSingleLine(true);
		}
		text.setModuleStyle(moduleStyle,selected?1:2, layout.colorSchema);
		if (selected)
			text.setTextColor(moduleStyle.selectedTextColor);
		else
			text.setTextColor(moduleStyle.textColor);
		text.setTextSize(15);
		
		text.setPadding(10, 10, 10, 10);
		
		// Gravity values other than 1 to 3 keep whatever gravity the inflated layout had.
		switch (moduleStyle.gravity) {
		case 1:
			text.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
			break;
		case 2:
			text.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
			break;
		case 3:
			text.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
			break;
		default:
			break;
		}
	}
	
}
