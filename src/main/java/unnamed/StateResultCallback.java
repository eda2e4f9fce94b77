/*
 * Writes a result into a Compose MutableState, with the kind of result chosen at construction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateResultCallback implements ResultListener {
    public final int kind;

    public final MutableState state;


    public StateResultCallback(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 stores the ParseContext. obj must be a ParseContext or null, otherwise
                // the cast throws ClassCastException.
                ParseContext parseContext = (ParseContext) obj;
                this.state.setValue(parseContext);
                break;
            default:
                // Any other kind casts obj to Throwable without using it and sets the state to
                // TRUE.
                Throwable error = (Throwable) obj;
                Boolean bool = Boolean.TRUE;
                this.state.setValue(bool);
                break;
        }
    }
}
