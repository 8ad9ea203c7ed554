/*
 * On click, URL-encodes the typed query and substitutes it for every {zhuiword} in the style's
 * searchUrl. It then launches the resulting URL wrapped in an ActionItem.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.view.View;

import java.net.URLEncoder;

import unnamed.ActionItem;
import unnamed.ActionItemData;
import unnamed.ActionLauncher;
import unnamed.ModuleStyle;

class SearchClickListener implements android.view.View.OnClickListener {
        final ModulePageLayout parent;
        final Search search;
        final ModuleStyle moduleStyle;

        SearchClickListener(ModulePageLayout modulepagelayout, Search search, ModuleStyle modulestyle) {
            super();
            parent = modulepagelayout;
            this.search = search;
            moduleStyle = modulestyle;
        }

        public void onClick(View view) {
            try {
                // The one-argument encode uses the platform default charset and turns spaces into
                // plus signs, so "red shirt" becomes "red+shirt".
                String word = URLEncoder.encode(search.text.getText().toString());
                String url = moduleStyle.searchUrl.replace("{zhuiword}", word);
                ActionLauncher.startAction(parent.context, new ActionItem(new ActionItemData(url)));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
