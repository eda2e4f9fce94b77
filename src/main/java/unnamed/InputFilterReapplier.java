/*
 * Reruns text processing on a TextView once initialization finishes. onInitialized posts this
 * object to the view's handler. run then checks that both weakly held objects are still alive,
 * that the filter is still installed on the view by identity, and that the view is attached. Only
 * then does it pass the whole text through the TextProcessor singleton. When processing returns a
 * different object, the view gets the new text and the selection recorded on it is reapplied.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class InputFilterReapplier extends InitializationCallback implements Runnable {
    /**
     * Weak references keep this callback from holding the view or filter in memory after they are
     * discarded.
     */
    public final WeakReference viewRef;
    public final WeakReference filterRef;

    public InputFilterReapplier(TextView textView, ProcessingInputFilter inputFilter) {
        this.viewRef = new WeakReference(textView);
        this.filterRef = new WeakReference(inputFilter);
    }

    @Override
    public final void onInitialized() {
        TextView textView = (TextView) this.viewRef.get();
        if (textView != null) {
            // getHandler returns null while the view is not attached; in that case nothing is
            // posted and no reprocessing happens.
            Handler handler = textView.getHandler();
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    // Re-processes the view's text if the filter is still installed on an attached view
    @Override
    public final void run() {
        TextView textView = (TextView) this.viewRef.get();
        InputFilter inputFilter = (InputFilter) this.filterRef.get();
        if (inputFilter == null || textView == null) {
            return;
        }
        InputFilter[] filters = textView.getFilters();
        if (filters != null) {
            int i = 0;
            while (true) {
                if (i >= filters.length) {
                    break;
                }
                if (filters[i] == inputFilter) {
                    if (!textView.isAttachedToWindow()) {
                        return;
                    }
                    CharSequence text = textView.getText();
                    TextProcessor processor = TextProcessor.getInstance();
                    // A null text counts as length 0.
                    int length = text == null ? 0 : text.length();
                    CharSequence processed = processor.process(0, length, 0, text);
                    // An identical object means the processor changed nothing, so the text is left
                    // as is.
                    if (text == processed) {
                        return;
                    }
                    // Selection is read from the processed text before setText, and a bound of -1
                    // means that bound is not set. With start 3 and end -1 the cursor is placed at
                    // 3.
                    int selectionStart = Selection.getSelectionStart(processed);
                    int selectionEnd = Selection.getSelectionEnd(processed);
                    textView.setText(processed);
                    if (processed instanceof Spannable) {
                        Spannable spannable = (Spannable) processed;
                        if (selectionStart >= 0 && selectionEnd >= 0) {
                            Selection.setSelection(spannable, selectionStart, selectionEnd);
                            return;
                        }
                        if (selectionStart >= 0) {
                            Selection.setSelection(spannable, selectionStart);
                            return;
                        }
                        if (selectionEnd >= 0) {
                            Selection.setSelection(spannable, selectionEnd);
                            return;
                        }
                        return;
                    }
                    return;
                }
                i++;
            }
        }
    }
}
