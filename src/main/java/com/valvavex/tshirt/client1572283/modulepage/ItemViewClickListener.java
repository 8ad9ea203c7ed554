/*
 * Handles a click for one fixed ModuleItem. It ignores items with null or empty actions, starts a
 * sole action through ActionLauncher, and otherwise puts the item in the "mitem" extra and starts
 * ContentActivityGroup.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Intent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;

import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.ModuleItem;

/* Opens the content group when the item has several actions, else starts its single action */
    class ItemViewClickListener implements android.view.View.OnClickListener {
        final ModulePageLayout parent;
        final ModuleItem moitem;

        ItemViewClickListener(ModulePageLayout modulepagelayout, ModuleItem moduleitem) {
            super();
            parent = modulepagelayout;
            moitem = moduleitem;
        }

        public void onClick(View view) {
            if (moitem.actions != null && moitem.actions.size() > 0) {

                // The first action is the fallback, and the loop stops at the first isDefault one.
                // With [A, B default] it picks B, but the size test below then opens
                // ContentActivityGroup, so only a single-action item launches the pick.
                ActionItem actionitem = (ActionItem) moitem.actions.get(0);
                for (int i = 0; i < moitem.actions.size(); i++) {
                    if (((ActionItem) moitem.actions.get(i)).isDefault) {
                        actionitem = (ActionItem) moitem.actions.get(i);
                        break;
                    }
                }
                if (moitem.actions.size() > 1) {
                    Intent intent = new Intent(parent.context, ContentActivityGroup.class);
                    intent.putExtra("mitem", moitem);
                    parent.context.startActivity(intent);
                } else if (moitem.actions.size() == 1 && actionitem != null) {
                    ActionLauncher.startAction(parent.context, actionitem);
                }
            }
        }
    }
