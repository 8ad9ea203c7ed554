/*
 * Inflates the search module layout and exposes its input as text and its button as button.
 * SearchClickListener reads the query from this text field.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.R;

/* Loads the search layout */
    class Search extends LinearLayout {
        final ModulePageLayout parent;
        EditText text;
        TextView button;

        public Search(ModulePageLayout modulepagelayout, Context context) {
            super(context);
            parent = modulepagelayout;
            inflate(context, R.layout.module_search, this);
            text = (EditText) findViewById(R.id.modulesearch_text);
            button = (TextView) findViewById(R.id.modulesearch_btn);
        }
    }
