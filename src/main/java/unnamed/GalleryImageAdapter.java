/*
 * Adapter that gives a Gallery one ImageView per list entry of the activity. Each cell is sized to
 * the activity's image width and height and loads a resized image through the activity's
 * downloader, showing a gray placeholder until then. Each cell also gets a click listener that
 * reloads the gallery for that entry.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.valvavex.tshirt.client1572283.CListGalleryActivity;

import java.util.ArrayList;

//自定义GalleryImageAdapter类
public final class GalleryImageAdapter extends BaseAdapter {
   private Context context;
   /**
    * Taken from the activity once at construction; getCount and every position lookup read this
    * list.
    */
   ArrayList items;
   final CListGalleryActivity activity;

   GalleryImageAdapter(CListGalleryActivity activity,Context context){
	   this.activity = activity;
	   this.items = CListGalleryActivity.getListItems(activity);
	   this.context = context;
   }
  //定义方法getCount(),获取显示图像的数目
   public int getCount() {
              return items.size();
   }
  //定义方法getItem(),获取指定item的数据
  public Object getItem(int position) {
              return items.get(position);
  }
  //定义方法getItemId(),获取指定item的id
  public long getItemId(int position) {
              return position;
  }
  //定义方法getView(),设置Gallery中的每一个View对象
  public View getView(int position, View convertView, ViewGroup parent) {
              ImageView imageView;
              // A new view is built only when none is recycled; a recycled view keeps the layout
              // params and scale type it got when first built.
              if(convertView == null){
 
                           // A null entry with no recycled view returns null without building an
                           // ImageView.
                           if(items.get(position) == null)
                        	   return null;
                           
                            imageView = new ImageView(this.context);
                           
                            //setLayoutParams的两个参数是图片宽度和高度
                            imageView.setLayoutParams(new Gallery.LayoutParams(CListGalleryActivity.getImageWidth(activity),CListGalleryActivity.getImageHeight(activity)));
                           
                            imageView.setAdjustViewBounds(false);
                            // CENTER draws the image at its own size in the middle of the cell,
                            // and with adjustViewBounds off the cell stays at the fixed size.
                            imageView.setScaleType(ImageView.ScaleType.CENTER);
              }
              else
              {
                      imageView = (ImageView) convertView;
              }
              
              ListEntry entry = (ListEntry)items.get(position);


              // The URL asks for an image resized to the cell size. The image and the click
              // listener are set on every call, so a recycled view shows the entry now at this
              // position.
              this.activity.imageDownload.loadImage(this.context, AppHelper.buildResizedImageUrl(this.context,entry.imageUrl, CListGalleryActivity.getImageWidth(activity), CListGalleryActivity.getImageHeight(activity)),imageView, this.activity.graybmp,0,0,null,0);

              //为图片设置点击事件监听器
              imageView.setClickable(true);
              imageView.setOnClickListener(new GalleryImageClickListener(this,entry));

              return imageView;
  }
}
