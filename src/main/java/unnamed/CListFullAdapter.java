/*
 * Binds the list activity's item list to rows of one layout, using each row's position as its id.
 * Every row gets an alternating background and a touch handler for press highlighting. A
 * FullSeeMoreFooter row becomes a load-more button, or a loading indicator while the activity is
 * loading. Any other entry gets a row click that reloads with its parameter, an icon, its title,
 * and an action button whose label and handler depend on how many actions it has. Rows are
 * recycled, so each branch sets every view it uses.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.CListFullActivity;
import com.valvavex.tshirt.client1572283.R;

import java.util.ArrayList;

/**
 * Adapter over the activity's item list. Entries are ListEntry, and a FullSeeMoreFooter entry is
 * the load-more row.
 */
public final class CListFullAdapter extends BaseAdapter {

    /**
     * Taken from the activity once, at construction; getCount and getView read its current
     * contents on each call.
     */
    ArrayList items;
    /**
     * Also cast to CListFullActivity to read isLoading, so it must be that activity.
     */
    Context context;

    /**
     * Lets the listeners built in getView reach the list activity.
     */
    final CListFullActivity activity;

    private int layoutId;
    private LayoutInflater inflater;

    /**
     * 构造函数
     * 
     * @param listActivity
     * @param context
     */
    CListFullAdapter(final CListFullActivity listActivity, final Context context) {
        super();
        this.activity = listActivity;
        items = CListFullActivity.getListItems(activity);
        layoutId = R.layout.listitemfull;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(final int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(final int position) {
        // The id is the position, so ids shift when an earlier item is removed.
        return position;
    }

    @Override
    public final View getView(final int position, final View rootView, final ViewGroup parent) {
        View convertView = rootView;
        int layoutToUse = layoutId;
        // Only a null convertView is inflated; a recycled row is rebound below.
        if (convertView == null) {
            convertView = inflater.inflate(layoutToUse, parent, false);
        }

        // Each entry is read as a ListEntry, footer included; a null entry returns the row without
        // binding it.
        ListEntry item = (ListEntry) items.get(position);
        if (item != null) {
            // Odd positions get listcolor1 and even ones listcolor2: position 3 gives listcolor1,
            // position 4 gives listcolor2. CListItemTouchListener restores the same color after a
            // press.
            if ((position % 2) == 1) {
                convertView.setBackgroundColor(convertView.getResources().getColor(R.color.listcolor1));
            } else {
                convertView.setBackgroundColor(convertView.getResources().getColor(R.color.listcolor2));
            }

            // 可以使栏目有点击效果
            convertView.setOnTouchListener(new CListItemTouchListener(this, position));

            // 如果是更多按钮
            if (item instanceof FullSeeMoreFooter) {
                // The footer shows no icon or action button, even in a row recycled from an item.
                ((ImageView) convertView.findViewById(R.id.listicon)).setImageDrawable(null);
                // GONE rather than INVISIBLE, so the hidden button takes no space in the footer
                // row.
                convertView.findViewById(R.id.actionbtn).setVisibility(View.GONE);
                // While a load is running, the footer shows only its loading indicator.
                if (((CListFullActivity) context).isLoading == false) {
                    // Not loading: the title shows the footer's text, and a click starts the next
                    // page.
                    TextView title = (TextView) convertView.findViewById(R.id.title);
                    title.setVisibility(View.VISIBLE);
                    title.setText(Html.fromHtml(item.title));

                    convertView.findViewById(R.id.summary).setVisibility(View.GONE);
                    convertView.findViewById(R.id.actionitems).setVisibility(View.GONE);

                    convertView.setOnClickListener(new CListLoadMoreClickListener(this));
                } else {
                    // Loading: the title is hidden, the indicator is shown, and the click handler
                    // is removed, so this row can't start a second load.
                    convertView.findViewById(R.id.title).setVisibility(View.GONE);
                    convertView.findViewById(R.id.loading).setVisibility(View.VISIBLE);
                    convertView.setOnClickListener(null);
                }
            } else {
                // 点击事件
                convertView.setClickable(true);
                // A click reloads the list from this entry's actionParam through
                // CListItemClickListener.
                convertView.setOnClickListener(new CListItemClickListener(this, item));

                // 去除加载图标
                convertView.findViewById(R.id.loading).setVisibility(View.GONE);

                // 加载栏目图标
                if (!(item.iconUrl.equals(""))) {
                    // A non-empty url is loaded into the icon; the empty case clears it, so a
                    // recycled row loses the previous entry's picture.
                    ImageView listicon = (ImageView) convertView.findViewById(R.id.listicon);
                    activity.imageDownload.loadImage(context, item.iconUrl, listicon, activity.graybmp, 0, 0, null, 0);
                } else {
                    ((ImageView) convertView.findViewById(R.id.listicon)).setImageDrawable(null);
                }
                TextView title = (TextView) convertView.findViewById(R.id.title);
                title.setVisibility(View.VISIBLE);
                // Titles are parsed as HTML, so their tags and entities are rendered rather than
                // shown as text.
                title.setText(Html.fromHtml(item.title));

                convertView.findViewById(R.id.summary).setVisibility(View.GONE);

                Button actionbtn = (Button) convertView.findViewById(R.id.actionbtn);
                // Example: three actions show ">>" and open the chooser. One action shows its own
                // title and runs it. No actions hide the button.
                if (item.actions.size() > 1) {
                    actionbtn.setVisibility(View.VISIBLE);
                    actionbtn.setText(">>");
                    actionbtn.setOnClickListener(new CListActionDetailListener(this, item));
                } else if (item.actions.size() == 1) {
                    actionbtn.setVisibility(View.VISIBLE);
                    actionbtn.setText(((ActionItem) item.actions.get(0)).title);
                    actionbtn.setOnClickListener(new CListSingleActionClickListener(this, item));
                } else {
                    actionbtn.setVisibility(View.GONE);
                }
            }
        }
        return convertView;
    }
}
