package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.valvavex.tshirt.client1572283.AlbumActivity;
import com.valvavex.tshirt.client1572283.R;

/**
 * 图片播放器
 */
public final class AlbumImageAdapter extends BaseAdapter {

    /** 图片 */
    private ImageView imageView;

    private Context context;

    /**
     * One entry per gallery page. An empty entry gets an empty page and no download.
     */
    private String[] picPaths;

    private AlbumActivity activity;

    private LayoutInflater inflater;

    /**
     * 构造函数
     * 
     * @param activity
     * @param context
     * @param picPaths String[] 类型，图片地址列表
     */
    public AlbumImageAdapter(final AlbumActivity activity, final Context context, final String[] picPaths) {
        super();
        this.activity = activity;
        this.context = context;
        this.picPaths = picPaths;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 获得图片的数量
     * 
     * @return int 图片数量
     */
    @Override
    public final int getCount() {
        // The count comes straight from the path array, so the array must not be null.
        return picPaths.length;
    }

    /**
     * 获得图片地址
     * 
     * @return Object 整个图片地址列表
     */
    @Override
    public final Object getItem(final int position) {
        return picPaths;
    }

    /**
     * ID 固定为 0
     * 
     * @return long 0
     */
    @Override
    public final long getItemId(final int position) {
        return 0;
    }

    /**
     * 获得显示的图片
     * 
     * @return View 显示的图片
     */
    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        View rootView = convertView;
        String pic = picPaths[position];
        // A recycled view without a tag is replaced by a fresh inflate. The tag caches the
        // ImageView to avoid repeated lookups.
        if (rootView == null || rootView.getTag() == null) {
            rootView = inflater.inflate(R.layout.albumitem_b, null);
            imageView = (ImageView) rootView.findViewById(R.id.albumpic_b);
            rootView.setTag(imageView);
        } else {
            imageView = (ImageView) rootView.getTag();
        }
        if (!pic.equals("")) {
            // Requests a square image 320 dp on a side, converted to pixels; at density 1.5 that
            // is 480×480.
            int dimension = DensityUtil.dipToPx(context, 320.0F);
            String url = AppHelper.buildResizedImageUrl(context, pic, dimension, dimension);
            activity.imageDownload.loadImage(context, url, imageView, activity.graybmp, 0, 0, null, 0);
        } else {
            // An empty path shows an empty page, not a recycled page's picture.
            imageView.setImageDrawable(null);
        }
        return rootView;
    }
}
