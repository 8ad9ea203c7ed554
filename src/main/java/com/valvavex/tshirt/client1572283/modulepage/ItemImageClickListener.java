/*
 * Handles a click for one fixed ModuleItem. It does nothing when actions is null or empty, starts
 * a sole action through ActionLauncher, and with several actions passes the whole item as the
 * "mitem" extra to ContentActivityGroup.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Intent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;

import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.ModuleItem;

/* Opens the content group when the item has several actions, else starts its single action */
    class ItemImageClickListener implements android.view.View.OnClickListener {
        final ModulePageLayout parent;
        final ModuleItem moitem;

        ItemImageClickListener(ModulePageLayout modulepagelayout, ModuleItem moduleitem) {
            super();
            parent = modulepagelayout;
            moitem = moduleitem;
        }

        public void onClick(View view) {
            if (moitem.actions != null && moitem.actions.size() > 0) {

                // This defaults to the first action, and the loop replaces it with the first
                // isDefault one. For example, [A, B default] picks B, yet size 2 still opens
                // ContentActivityGroup, so the pick matters only for a single action.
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
