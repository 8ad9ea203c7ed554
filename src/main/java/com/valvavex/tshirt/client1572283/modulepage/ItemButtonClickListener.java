/*
 * Handles a click for one fixed ModuleItem. It does nothing without actions, starts the only
 * action through ActionLauncher, or sends the whole item as the "mitem" extra to
 * ContentActivityGroup when there are several.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Intent;
import android.view.View;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;

import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.ModuleItem;

/* Opens the content group when the item has several actions, else starts its single action */
    class ItemButtonClickListener implements android.view.View.OnClickListener {
        final ModulePageLayout parent;
        final ModuleItem moitem;

        ItemButtonClickListener(ModulePageLayout modulepagelayout, ModuleItem moduleitem) {
            super();
            parent = modulepagelayout;
            moitem = moduleitem;
        }

        public void onClick(View view) {
            if (moitem.actions != null && moitem.actions.size() > 0) {

                // With actions [A, B] where B is isDefault, the loop picks B, but size 2 then
                // opens ContentActivityGroup. The pick is used only when there is one action, and
                // then it is always that action.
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
