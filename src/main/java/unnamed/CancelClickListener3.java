package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.main;

public final class CancelClickListener3 implements DialogInterface.OnClickListener {
    private main activity;


    public CancelClickListener3(main mainActivity) {
        this.activity = mainActivity;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.setResult(0);
    }
}
