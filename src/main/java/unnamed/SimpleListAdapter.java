/*
 * Binds plain list entries to rows of one layout. It reuses the recycled view but looks up its
 * children on every bind instead of keeping a holder. A SeeMoreFooter entry becomes a load-more
 * row driven by LoadMoreClickListener, or a bare loading indicator while the activity is loading.
 * Any other entry gets an icon, a title, a TopicClickListener on the row and an action button
 * whose listener depends on its action count.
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

import com.valvavex.tshirt.client1572283.CListActivity;
import com.valvavex.tshirt.client1572283.R;

import java.util.ArrayList;

public final class SimpleListAdapter extends BaseAdapter {
	final CListActivity activity;
	/**
	 * Read from getListEntries when the adapter is built; SingleActionButtonListener removes from
	 * that list and then builds a fresh adapter.
	 */
	ArrayList items;
	Context context;
	private LayoutInflater inflater;
	private int layoutId;

	SimpleListAdapter(CListActivity activity, Context context) {
		this.activity = activity;
		this.items = CListActivity.getListEntries(this.activity);
		this.layoutId = R.layout.listitem;
		this.context = context;
		this.inflater = ((LayoutInflater) context.getSystemService("layout_inflater"));
	}
	
	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int index) {
		return this.items.get(index);
	}

	public final long getItemId(int i) {
		return i;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		View rowView;
		
		if (convertView == null) {
			rowView = this.inflater.inflate(this.layoutId, parent, false);
		} else {
			rowView = convertView;
		}
		ListEntry entry = (ListEntry) this.items.get(position);
		
		// A null entry returns the row without binding, so a recycled row keeps whatever it last
		// showed.
		if (entry == null) 
		 return rowView;
		
		rowView.setOnTouchListener(new SimpleRowTouchListener(this));
		rowView.setBackgroundColor(rowView.getResources().getColor(R.color.listcolor1));
		if (entry instanceof SeeMoreFooter) 
		{
			// The footer shows no icon or action button, even in a row recycled from an entry.
			rowView.findViewById(R.id.listicon).setVisibility(View.GONE);
			rowView.findViewById(R.id.actionbtn).setVisibility(View.GONE);
			// context must be the CListActivity itself, or the cast fails. While it is loading,
			// the footer shows only its loading indicator and takes no click.
			if (!((CListActivity)context).loading){
				// Footer text is HTML and keeps at least two lines, like entry titles.
				TextView textView = (TextView) rowView.findViewById(R.id.title);
				textView.setVisibility(View.VISIBLE);
				textView.setText(Html.fromHtml(entry.title));
				textView.setMinLines(2);
				View summaryView = rowView.findViewById(R.id.summary);
				summaryView.setVisibility(View.GONE);

				View actionItemsView = rowView.findViewById(R.id.actionitems);
				actionItemsView.setVisibility(View.GONE);

				// The footer row itself takes the click, and LoadMoreClickListener then swaps the
				// loading indicator into this same view.
				rowView.setOnClickListener(new LoadMoreClickListener(this));
			} else {
				rowView.findViewById(R.id.title).setVisibility(View.GONE);
				rowView.findViewById(R.id.loading).setVisibility(View.VISIBLE);
				rowView.setOnClickListener(null);
			}
		} 
		else 
		{
			rowView.setClickable(true);
			rowView.setOnClickListener(new TopicClickListener(this, entry));
			View loading = rowView.findViewById(R.id.loading);
			loading.setVisibility(View.GONE);
			ImageView imageView = (ImageView) rowView.findViewById(R.id.listicon);

			// iconUrl and title must be non-null, since equals is called on them; an empty string
			// hides the view. The minimum size is 60 pixels, and the URL goes through
			// buildResizedImageUrl with width and height 0.
			if (!entry.iconUrl.equals("")) {
				imageView.setVisibility(View.VISIBLE);
				imageView.setMinimumWidth(60);
				imageView.setMinimumHeight(60);
				activity.imageDownload.loadImage(context,AppHelper.buildResizedImageUrl(context,entry.iconUrl,0,0),imageView,activity.graybmp,0,0,null, 0);
			} 
			else 
			{
				imageView.setVisibility(View.GONE);
			}

			TextView textView = (TextView) rowView.findViewById(R.id.title);

			if (!entry.title.equals("")) 
			{
				textView.setVisibility(View.VISIBLE);
				textView.setText(Html.fromHtml(entry.title));
				textView.setMinLines(2);
			} 
			else 
			{
				textView.setVisibility(View.GONE);
			}

			// Entry summaries are never shown in this adapter.
			View summaryView = rowView.findViewById(R.id.summary);
			summaryView.setVisibility(View.GONE);
			
			Button actionButton = (Button) rowView.findViewById(R.id.actionbtn);
			
			// Two or more actions show ">>" and open the chooser; exactly one shows its title and
			// runs through SingleActionButtonListener; none hides the button. Unlike
			// MixedItemAdapter, default actions are counted too.
			if(entry.actions.size()>1) 
		    {
				actionButton.setVisibility(View.VISIBLE);
				actionButton.setText(">>");
				actionButton.setOnClickListener(new ActionsClickListener(this,entry));
			 }
		     else if(entry.actions.size()==1)
			 {
			    actionButton.setVisibility(View.VISIBLE);
			    actionButton.setText(entry.actions.get(0).title);
			    actionButton.setOnClickListener(new SingleActionButtonListener(this,entry));
			 }else{
				actionButton.setVisibility(View.GONE);
			 }
		}
		return rowView;
	}

}
