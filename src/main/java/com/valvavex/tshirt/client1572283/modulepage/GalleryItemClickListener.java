package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valvavex.tshirt.client1572283.ContentActivityGroup;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.ModuleItem;

class GalleryItemClickListener implements android.widget.AdapterView.OnItemClickListener {
        final ModulePageLayout parent;
        final ArrayList mitems;

        GalleryItemClickListener(ModulePageLayout modulepagelayout, ArrayList items) {
            super();
            parent = modulepagelayout;
            mitems = items;
        }

        /**
         * The position indexes mitems directly, so the gallery must list mitems in the same order.
         * Does nothing when the item's actions are null or empty. The first isDefault action, else
         * the first action, is started only when it is the sole action.
         */
        public void onItemClick(AdapterView adapterview, View view, int position, long id) {
            if (((ModuleItem) mitems.get(position)).actions != null && ((ModuleItem) mitems.get(position)).actions.size() > 0) {
                ModuleItem moduleitem = (ModuleItem) mitems.get(position);
                ActionItem actionitem = (ActionItem) moduleitem.actions.get(0);
                for (int j = 0; j < moduleitem.actions.size(); j++) {
                    if (((ActionItem) moduleitem.actions.get(j)).isDefault) {
                        actionitem = (ActionItem) moduleitem.actions.get(j);
                        break;
                    }
                }
                if (moduleitem.actions.size() > 1) {
                    Intent intent = new Intent(parent.context, ContentActivityGroup.class);
                    // With more than one action, the item itself goes as "mitem" and the picked
                    // action is not used.
                    intent.putExtra("mitem", moduleitem);
                    parent.context.startActivity(intent);
                } else if (moduleitem.actions.size() == 1 && actionitem != null) {
                    ActionLauncher.startAction(parent.context, actionitem);
                }
            }
        }
    }
