/*
 * Adapter for the label rows. Each row shows an ActionItem title. The text color depends on
 * whether its position matches the activity's selected label index, and an arrow image comes from
 * the item's sortState. A click on a row switches the grid activity to that label. Rows reuse a
 * LabelViewHolder kept in the view tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.CListGridActivity;
import com.valvavex.tshirt.client1572283.R;

import java.util.ArrayList;

public final class LabelListAdapter extends BaseAdapter {
  final CListGridActivity activity;
  Context context;
  private ArrayList items;
  private LayoutInflater inflater;

  public LabelListAdapter(CListGridActivity listPage, Context context, ArrayList items) {
    this.activity = listPage;
    this.context = context;
    this.items = items;
    // The inflater comes from the given context, which GridLabelClickListener also gets through
    // the context field.
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

  }

  @Override
  public final int getCount() {
    return this.items.size();
  }

  @Override
  public final Object getItem(final int paramInt) {
    return this.items.get(paramInt);
  }

  @Override
  public final long getItemId(final int paramInt) {
    return paramInt;
  }

  @Override
  public final View getView(final int position, View convertView, final ViewGroup parent) {
    ActionItem actionListItem = (ActionItem) this.items.get(position);
    View localView = convertView;
    // A null item returns the recycled view unchanged, which may itself be null.
    if (actionListItem == null)
      return localView;
    LabelViewHolder labelHelper;
    // A recycled view without a tag is inflated again, because the holder is needed below.
    if ((convertView == null) || (convertView.getTag() == null)) {
      labelHelper = new LabelViewHolder(this);
      localView = this.inflater.inflate(R.layout.labelitem, null);
  	
      labelHelper.text = ((TextView) localView.findViewById(R.id.text));
      labelHelper.arrow = ((ImageView) localView.findViewById(R.id.arrow));
      localView.setTag(labelHelper);
    } else {
      labelHelper = (LabelViewHolder) convertView.getTag();
    }
    // Example: with selected index 2, row 2 uses CustomListColor3 and every other row uses
    // CustomListColor2; both branches set a color, so a recycled row never keeps an old one.
    if (CListGridActivity.getSelectedLabelIndex(this.activity) == position) {
      labelHelper.text.setTextColor(this.activity.getResources().getColor(R.color.CustomListColor3));
    } else {
      labelHelper.text.setTextColor(this.activity.getResources().getColor(R.color.CustomListColor2));
    }
    // Arrow types 10 and 11 pick the up and down arrows. Any other value shows no arrow.
    if (actionListItem.sortState == 10) {
      labelHelper.arrow.setImageResource(R.drawable.arrow_label_up);
    } else if (actionListItem.sortState == 11) {
      labelHelper.arrow.setImageResource(R.drawable.arrow_label_down);
    } else {
      // Clearing the drawable stops a recycled row from showing a previous row's arrow.
      labelHelper.arrow.setImageDrawable(null);
    }

    labelHelper.text.setText(actionListItem.title);
    // The listener is replaced on every bind, so a recycled row switches to the item it now shows.
    labelHelper.text.setOnClickListener(new GridLabelClickListener(this, actionListItem));
    return localView;

  }
}
