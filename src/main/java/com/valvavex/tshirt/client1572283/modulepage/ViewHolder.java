/*
 * Holds one gallery cell's image and caption views so GalleryCItemAdapter.getView can reuse a
 * recycled view without looking them up again.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
        final GalleryCItemAdapter adapter;
        ImageView image;
        TextView text;


        ViewHolder(GalleryCItemAdapter galleryCItemAdapter) {
            super();
            adapter = galleryCItemAdapter;
        }
    }
