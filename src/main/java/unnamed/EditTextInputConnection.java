/*
 * Wraps an EditText's input connection so that surrounding-text deletes, counted in chars or in
 * code points, are first offered to SelectionDeleter against the field's current Editable. They
 * reach the wrapped connection only when that call returns false. The constructor also passes the
 * EditorInfo to EditorInfoProcessor when one is configured.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * An {@code InputConnection} for an {@link android.widget.EditText} that lets a helper handle
 * surrounding-text deletes before the wrapped connection does.
 */
public final class EditTextInputConnection extends InputConnectionWrapper {
    public final EditText editText;
    public final SelectionDeleter deleteHelper;

    public EditTextInputConnection(EditText editText, InputConnection wrappedConnection, EditorInfo editorInfo) {
        // false makes the wrapper immutable, so its target cannot be swapped later through
        // setTarget.
        super(wrappedConnection, false);
        this.editText = editText;
        this.deleteHelper = new SelectionDeleter();
        if (EditorInfoProcessor.isConfigured()) {
            EditorInfoProcessor.get().updateEditorInfo(editorInfo);
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        Editable editable = editText.getEditableText();
        // Reads the Editable afresh on each call, so the helper sees the field's current text.
        return SelectionDeleter.deleteAroundSelection(
                this, editable, beforeLength, afterLength, /* codePointBased= */ false)
                || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        Editable editable = editText.getEditableText();
        // Same flow with codePointBased true; the fallback counts lengths in code points, where a
        // surrogate pair counts as one.
        return SelectionDeleter.deleteAroundSelection(
                this, editable, beforeLength, afterLength, /* codePointBased= */ true)
                || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
