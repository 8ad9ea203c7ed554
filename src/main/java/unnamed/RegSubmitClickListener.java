/*
 * Submit handler for the registration form. It trims the four fields and, when name and password
 * are both non-empty, runs RegRequestTask on a new thread so the network call stays off the UI
 * thread.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.valvavex.tshirt.client1572283.RegActivity;

final class RegSubmitClickListener implements android.view.View.OnClickListener {
    /**
     * Package-visible so RegRequestTask can reach the activity through it.
     */
    final RegisterView registerView;
    private EditText nameText;
    private EditText passwordText;
    private EditText phoneText;
    private EditText mailText;

    RegSubmitClickListener(RegisterView registerview, RegActivity regactivity, EditText nameEdit, EditText passwordEdit, EditText phoneEdit, EditText mailEdit) {
        super();
        registerView = registerview;
        nameText = nameEdit;
        passwordText = passwordEdit;
        phoneText = phoneEdit;
        mailText = mailEdit;
    }

    public final void onClick(View view) {
        String name = nameText.getText().toString().trim();
        String password = passwordText.getText().toString().trim();
        String phone = phoneText.getText().toString().trim();
        String email = mailText.getText().toString().trim();
        // A name of "  " trims to "" and submits nothing; phone and email may be empty. Each
        // passing tap starts its own thread and request.
        if ((name != null) && (password != null) && !name.equals("") && !password.equals("")) {
            (new Thread(new RegRequestTask(this, name, password, phone, email))).start();
        }
    }
}
