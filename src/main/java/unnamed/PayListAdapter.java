/*
 * List adapter that shows the activity's payment items as rows with a logo and a label, and gives
 * each row a PayItemClickListener bound to its position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.PaylistActivity;
import com.valvavex.tshirt.client1572283.R;

import java.util.ArrayList;

public final class PayListAdapter extends BaseAdapter {
	final PaylistActivity activity;
    ArrayList items;
    Context context;
    private LayoutInflater inflater;

    public PayListAdapter(PaylistActivity activity, Context context) {
        super();
		this.activity = activity;
        // Keeps the activity's own list reference, so the rows read that same list rather than a
        // copy.
        items = activity.items;
        this.context = context;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {

        return items.size();
    }

    @Override
    public final Object getItem(int position) {

        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {

        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call; convertView is never reused.
        View v = inflater.inflate(R.layout.paylistitem, null);

        ImageView icon = (ImageView)v.findViewById(R.id.listicon);
        TextView nameView = (TextView)v.findViewById(R.id.name);

        // The logo is found by drawable name: payType 2 looks up paylogo_2, and a name with no
        // drawable gives id 0.
        int id = activity.getResources().getIdentifier("paylogo_" + ((PayItem)items.get(position)).payType, "drawable", activity.getPackageName());
        icon.setImageResource(id);
        nameView.setText(((PayItem)items.get(position)).label);

        v.setOnClickListener(new PayItemClickListener(this, position));

        return v;
    }
}
