package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Shared by a group of fields: once none of them has the focus, the keyboard is hidden. */
public final class FocusListener implements View.OnFocusChangeListener {
    public final EditText[] fields;
    public final int kind;

    public FocusListener(EditText[] fields, int kind) {
        this.fields = fields;
        this.kind = kind;
    }

    static InputMethodManager keyboard(View v) {
        return (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        for (EditText f : fields) if (f.hasFocus()) return;
        keyboard(v).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
