package com.valvavex.tshirt.client1572283.modulepage;

import android.view.View;

import java.net.URLEncoder;

import unnamed.ActionItem;
import unnamed.ActionItemData;
import unnamed.ActionLauncher;
import unnamed.ModuleStyle;

/**
 * Builds a one-off action from moduleStyle.searchUrl, with every "{zhuiword}" replaced by the
 * encoded search text. Any exception is printed and nothing is launched.
 */
class SearchClickListener implements android.view.View.OnClickListener {
        final ModulePageLayout parent;
        final Search search;
        final ModuleStyle moduleStyle;

        SearchClickListener(ModulePageLayout modulepagelayout, Search search1, ModuleStyle modulestyle) {
            super();
            parent = modulepagelayout;
            search = search1;
            moduleStyle = modulestyle;
        }

        public void onClick(View view) {
            try {
                // The one-argument encode uses the platform default charset. An empty field yields
                // an empty term.
                String s = URLEncoder.encode(search.text.getText().toString());
                String s1 = moduleStyle.searchUrl.replace("{zhuiword}", s);
                ActionItemData actionitemdata = new ActionItemData(s1);
                ActionItem actionitem = new ActionItem(actionitemdata);
                ActionLauncher.startAction(parent.context, actionitem);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
