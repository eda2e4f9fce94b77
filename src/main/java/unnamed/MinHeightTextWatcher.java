/*
 * After each text edit, updates the TextInputLayout and resets the EditText's minimum height when
 * the text loses lines. The last seen line count is kept between edits, starting from the count at
 * construction.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class MinHeightTextWatcher implements TextWatcher {
    public final TextInputLayout inputLayout;
    public final EditText editText;
    public int lineCount;

    public MinHeightTextWatcher(TextInputLayout inputLayout, EditText editText) {
        this.inputLayout = inputLayout;
        this.editText = editText;
        this.lineCount = editText.getLineCount();
    }

    @Override
    public final void afterTextChanged(Editable text) {
        TextInputLayout inputLayout = this.inputLayout;
        // Calls u with the negation of S0, then n and v with the new text only when their flags C
        // and K are set.
        inputLayout.u(!inputLayout.S0, false);
        if (inputLayout.C) {
            inputLayout.n(text);
        }
        if (inputLayout.K) {
            inputLayout.v(text);
        }
        EditText editText = this.editText;
        int lineCount = editText.getLineCount();
        int prev = this.lineCount;
        // Growing text only records the new count; e.g. going from 3 lines to 2 resets the minimum
        // height to L0 if it differs, while 2 to 3 just stores 3.
        if (lineCount != prev) {
            // Restore the original minimum height once the text shrinks by lines
            if (lineCount < prev) {
                WeakHashMap weakHashMap = ViewRegistry.views;
                if (editText.getMinimumHeight() != inputLayout.L0) {
                    editText.setMinimumHeight(inputLayout.L0);
                }
            }
            this.lineCount = lineCount;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
