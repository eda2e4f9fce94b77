/*
 * Wraps another KeyListener and intercepts key-down events for key codes 67 and 112, forwarding
 * everything else unchanged. For those two codes it asks mj.i whether it handled the edit. If so,
 * it resets meta-key state and consumes the event; otherwise the wrapped listener handles the key
 * as usual.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class MetaKeyFilterKeyListener implements KeyListener {
    public final KeyListener delegate;
    public final qG0 metaState;

    public MetaKeyFilterKeyListener(final KeyListener delegate) {
        final qG0 metaState = new qG0();
        this.delegate = delegate;
        this.metaState = metaState;
    }

    @Override
    public final void clearMetaKeyState(final View view, final Editable editable, final int n) {
        this.delegate.clearMetaKeyState(view, editable, n);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(final View view, final Editable editable, final int n, final KeyEvent keyEvent) {
        this.metaState.getClass();
        final boolean b;
        // Only these two codes are tried here: code 67 passes false and code 112 passes true, and
        // every other code goes straight to the delegate.
        switch (n) {
            case 67: {
                b = mj.i(editable, keyEvent, false);
                break;
            }
            case 112: {
                b = mj.i(editable, keyEvent, true);
                break;
            }
            default: {
                b = false;
                break;
            }
        }
        if (b) {
            // Resets transient meta state on the editable after the edit. Returning true keeps the
            // delegate from also handling the same key.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        return this.delegate.onKeyDown(view, editable, n, keyEvent);
    }

    @Override
    public final boolean onKeyOther(final View view, final Editable editable, final KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(final View view, final Editable editable, final int n, final KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, n, keyEvent);
    }
}
