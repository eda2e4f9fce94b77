/*
 * Dialog fragment that builds a CompatDialog from its context and field f, then sets up that
 * dialog's window according to the requested style.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragmentHost extends androidx.fragment.app.i {

    @Override
    public Dialog o(Bundle savedInstanceState) {
        return new CompatDialog(getContext(), this.f);
    }

    @Override
    public final void q(Dialog dialog, int style) {
        if (dialog instanceof CompatDialog) {
            CompatDialog nextendDialog = (CompatDialog) dialog;
            // Styles 1 and 2 only request no title, style 3 also changes the window flags, and any
            // other style leaves the dialog untouched.
            if (style != 1 && style != 2) {
                if (style != 3) {
                    return;
                }
                // not focusable and not touchable
                dialog.getWindow().addFlags(24);
            }
            // no title
            nextendDialog.getDelegate().requestWindowFeature(1);
            return;
        }
        // Dialogs that are not CompatDialog get the superclass setup.
        super.q(dialog, style);
    }

}
