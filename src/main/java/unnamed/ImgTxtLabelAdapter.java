/*
 * Lists labels, each an ActionItem, as text with an arrow. The label at the activity's selected
 * index gets one text color and all others another. sortState 10 and 11 pick the up and down
 * arrows. Tapping a label's text makes it the activity's action item and reloads the list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.CListGridImgTxtActivity;
import com.valvavex.tshirt.client1572283.R;

import java.util.ArrayList;

public final class ImgTxtLabelAdapter extends BaseAdapter {
	Context context;
	final CListGridImgTxtActivity activity;
	private LayoutInflater inflater;
	/**
	 * Supplied by the caller. Its entries are cast to ActionItem in getView.
	 */
	private ArrayList labels;

	public ImgTxtLabelAdapter(CListGridImgTxtActivity paramCListGridImgTxtActivity,
			Context paramContext, ArrayList paramArrayList) {
		this.activity = paramCListGridImgTxtActivity;
		this.context = paramContext;
		this.labels = paramArrayList;
		this.inflater = ((LayoutInflater) paramContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
	}

	public final int getCount() {
		return this.labels.size();
	}

	public final Object getItem(int paramInt) {
		return this.labels.get(paramInt);
	}

	public final long getItemId(int paramInt) {
		return paramInt;
	}

	public final View getView(final int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		LabelViewHolder localLabelHolder = null;
		ActionItem localLabelItem = (ActionItem)this.labels.get(paramInt);
		// A null entry returns the offered view unchanged, which is null when no recycled view was
		// passed.
		if (localLabelItem == null) {
			return paramView;
		}
		
		// Any view that has a tag is taken to carry a LabelViewHolder.
		if ((paramView == null) || (paramView.getTag() == null)) {
			localLabelHolder = new LabelViewHolder(this);
			paramView = this.inflater.inflate(R.layout.labelitem, null);
			localLabelHolder.text = ((TextView) paramView.findViewById(R.id.text));
			localLabelHolder.arrow = ((ImageView) paramView.findViewById(R.id.arrow));
			paramView.setTag(localLabelHolder);
		} else {
			localLabelHolder = (LabelViewHolder) paramView.getTag();
		}
		
		// The selected index is read from the activity on each bind, so the list must be redrawn
		// for the colors to follow a new selection.
		if(CListGridImgTxtActivity.getSelectedLabel(activity) == paramInt){
			localLabelHolder.text.setTextColor(activity.getResources().getColor(R.color.CustomListColor3));
		}else{
			localLabelHolder.text.setTextColor(activity.getResources().getColor(R.color.CustomListColor2));
		}

		// For any sortState other than 10 and 11, no arrow image is set here. A new view shows the
		// layout's default, and a reused view keeps its previous arrow.
		if (localLabelItem.sortState == 10)
			localLabelHolder.arrow.setImageResource(R.drawable.arrow_label_up);
		else if (localLabelItem.sortState == 11) {
			localLabelHolder.arrow.setImageResource(R.drawable.arrow_label_down);
		}
		localLabelHolder.text.setText(localLabelItem.title);
		localLabelHolder.text
				.setOnClickListener(new ImgTxtLabelClickListener(this, localLabelItem));
		return paramView;
	}
}
