package unnamed;

import android.content.DialogInterface;

import com.valvavex.tshirt.client1572283.MyApplication;
import com.valvavex.tshirt.client1572283.PhoneGap;

public final class ExitConfirmListener2 implements DialogInterface.OnClickListener {
    private PhoneGap phoneGap;

    public ExitConfirmListener2(PhoneGap phonegap) {
        this.phoneGap = phonegap;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        phoneGap.setResult(-1);
        MyApplication.instance.exit();
        System.exit(0);
    }
}
