/*
 * Forwards each text field state change notification to a static helper on
 * TransformedTextFieldState, together with a listener and a transformed state captured at
 * construction.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;

public final class ImeNotifyForwarder implements TextFieldState.NotifyImeListener {
    public final TextFieldState.NotifyImeListener imeListener;
    public final TransformedTextFieldState transformedState;

    public ImeNotifyForwarder(TransformedTextFieldState transformedState, TextFieldState.NotifyImeListener imeListener) {
        this.imeListener = imeListener;
        this.transformedState = transformedState;
    }

    @Override
    public void onChange(TextFieldCharSequence oldValue, TextFieldCharSequence newValue, boolean restartImeIfContentChanges) {
        // The listener goes first and the transformed state second, the reverse of the
        // constructor's order; the old value, new value and restart flag pass through unchanged.
        TransformedTextFieldState.a(this.imeListener, this.transformedState, oldValue, newValue, restartImeIfContentChanges);
    }
}
