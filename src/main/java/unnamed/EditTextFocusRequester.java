/*
 * Holds an EditText weakly and, once initialization is reported, posts itself to the view's
 * handler so the refresh runs on that thread.
 */
package unnamed;

import android.os.Handler;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class EditTextFocusRequester extends InitializationCallback implements Runnable {
    public final WeakReference editTextRef;

    public EditTextFocusRequester(EditText editText) {
        this.editTextRef = new WeakReference(editText);
    }

    @Override
    public void onInitialized() {
        EditText editText = (EditText) this.editTextRef.get();
        // A view that is collected or has no handler (for example, one not attached to a window)
        // gets nothing posted.
        Handler handler = editText != null ? editText.getHandler() : null;
        if (handler != null) {
            handler.post(this);
        }
    }

    @Override
    public void run() {
        // Runs even if the view has been collected since posting, so refresh may receive null.
        EditTextRefresher.refresh((EditText) this.editTextRef.get(), 1);
    }
}
