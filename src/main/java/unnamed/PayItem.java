/*
 * Holds one payment row: the label shown in the list and the payType code that
 * PayItemClickListener switches on.
 */
package unnamed;

import com.valvavex.tshirt.client1572283.PaylistActivity;

public final class PayItem {

    String label;
    int payType;

    public PayItem(PaylistActivity activity, String label,  int payType) {
        this.label = label;
        this.payType = payType;
    }

}
