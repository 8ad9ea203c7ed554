/*
 * Adapts a list of ModuleItem to gallery cells. The constructor fixes one cell size from screen
 * width, column count and the style's imageRatio. getView inflates a cell only when none is
 * recycled, caches its views in a ViewHolder, and loads the chosen picture through the parent's
 * image downloader at that size. galleryType then decides whether a caption is shown and filled.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.R;

import java.util.ArrayList;

import unnamed.AppHelper;
import unnamed.ModuleItem;
import unnamed.ModuleStyle;

class GalleryCItemAdapter extends BaseAdapter {
        /**
         * These are type codes. getView fills titles only for NORMAL and AUTO, since it tests
         * galleryType <= 1.
         */
        public static final int GALLERYTYPE_AUTO = 1;
        public static final int GALLERYTYPE_DOT = 2;
        public static final int GALLERYTYPE_NEW = 3;
        public static final int GALLERYTYPE_NORMAL = 0;
        final ModulePageLayout parent;
        /**
         * This is set to NORMAL first and replaced by gType as the constructor's last step. The
         * size code in between never reads it.
         */
        private int galleryType;
        private int imageHeight;
        private int imageWidth;


        GalleryCItemAdapter(ModulePageLayout modulepagelayout, Context context, ArrayList mdata,

                                   int gType, ModuleStyle moduleStyle) {
            super();
            parent = modulepagelayout;
            galleryType = GALLERYTYPE_NORMAL;
            mData = mdata;
            this.context = context;
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.moduleStyle = moduleStyle;
            // A column count of 0 or less falls back to the full width, which also avoids dividing
            // by zero. For example, screenWidth 720 with 3 columns gives imageWidth 240.
            if (moduleStyle.columns > 0) {
                imageWidth = modulepagelayout.screenWidth / moduleStyle.columns;
            } else {
                imageWidth = modulepagelayout.screenWidth;
            }
            // Height follows the ratio code with integer division. Codes 0 and 5 give
            // width*1000/1618 (240 gives 148), 1 is square, 2 and any unknown code give 3/4 (180),
            // 3 gives half, 4 gives 9/16 (135), 6 gives one sixth and 7 gives one third.
            switch (moduleStyle.imageRatio) {
                case 0:
                case 5:
                    imageHeight = (imageWidth * 1000) / 1618;
                    break;
                case 1:
                    imageHeight = imageWidth;
                    break;
                case 2:
                    imageHeight = (imageWidth * 3) / 4;
                    break;
                case 3:
                    imageHeight = imageWidth / 2;
                    break;
                case 4:
                    imageHeight = (imageWidth * 9) / 16;
                    break;
                case 6:
                    imageHeight = imageWidth / 6;
                    break;
                case 7:
                    imageHeight = imageWidth / 3;
                    break;
                default:
                    imageHeight = (imageWidth * 3) / 4;
                    break;
            }
            galleryType = gType;
        }

        public int getCount() {
            return mData.size();
        }

        public Object getItem(int position) {
            return mData.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public int getImageWidth() {
            return imageWidth;
        }

        public int getImageHeight() {
            return imageHeight;
        }

        public View getView(int position, View view, ViewGroup viewgroup) {
            ModuleItem moduleitem = (ModuleItem) mData.get(position);
            ViewHolder holder;
            // Size and caption visibility are set only when a cell is first inflated. They depend
            // solely on adapter-wide fields, not on position, so a recycled cell keeps values that
            // still fit.
            if (view == null) {
                holder = new ViewHolder(this);
                view = mInflater.inflate(R.layout.moduleitem_gallery, null);
                holder.image = (ImageView) view.findViewById(R.id.image);
                // This writes into the LayoutParams the image got from the layout file, so every
                // cell's image is exactly imageWidth by imageHeight.
                holder.image.getLayoutParams().width = imageWidth;
                holder.image.getLayoutParams().height = imageHeight;

                holder.text = (TextView) view.findViewById(R.id.text);
                // A galleryType outside 0 to 3 hits default, which leaves the caption as the
                // layout file sets it.
                switch (galleryType) {
                    default:
                        break;

                    case GALLERYTYPE_NORMAL:
                    case GALLERYTYPE_AUTO:
                    case GALLERYTYPE_NEW:
                        if (!moduleStyle.hideText) {
                            holder.text.setVisibility(View.VISIBLE);
                            holder.text.getLayoutParams().width = imageWidth;
                        } else {
                            holder.text.setVisibility(View.GONE);
                        }
                        break;

                    case GALLERYTYPE_DOT:
                        holder.text.setVisibility(View.GONE);
                        break;
                }
                // The holder is stored in the tag so a recycled view skips the findViewById
                // lookups in the else branch.
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // The item's own imageUrl wins unless it is empty and the link is type 2 with a post.
            // In that case the reTweet's picture is used when reTweet is present, else
            // the post's own picture. A present reTweet with an empty picture does not fall back.
            String url_pic = "";
            if (moduleitem.link.type == 2 && moduleitem.link.weibo != null && moduleitem.imageUrl.equals("")) {
                if (moduleitem.link.weibo.reTweet != null) {
                    if (!moduleitem.link.weibo.reTweet.sourceId.equals("")) {
                        url_pic = moduleitem.link.weibo.reTweet.sourceId;
                    }
                } else if (!moduleitem.link.weibo.sourceId.equals("")) {
                    url_pic = moduleitem.link.weibo.sourceId;
                }
            } else {
                url_pic = moduleitem.imageUrl;
            }
            // An empty choice clears the drawable so a recycled cell does not keep showing the
            // previous item's picture.
            if (!url_pic.equals("")) {
                // The URL passed is built by AppHelper from the chosen picture and this adapter's
                // cell width and height.
                parent.imageDownloader.loadImage(context, AppHelper.buildResizedImageUrl(context, url_pic, imageWidth, imageHeight), holder.image, parent.graybmp, 0, 0, null, 0);
            } else {
                holder.image.setImageDrawable(null);
            }
            // Titles are set only for types 0 and 1, NORMAL and AUTO. An empty title hides the
            // text.
            if (galleryType <= 1 && !moduleStyle.hideText) {
                if (!moduleitem.title.equals("")) {
                    holder.text.setVisibility(View.VISIBLE);
                    holder.text.setText(Html.fromHtml(moduleitem.title));
                } else {
                    holder.text.setVisibility(View.GONE);
                }
            }
            return view;
        }

        /**
         * mData is the list passed to the constructor, held by reference, so getCount and getView
         * see later changes to that list.
         */
        private Context context;
        private LayoutInflater mInflater;
        private ArrayList mData;
        private ModuleStyle moduleStyle;
    }
