/*
 * Click action that runs the wrapped callback and then sets the shared state to false; both kind
 * values take the same path.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DismissOnClick implements Function0{
    public final Function0 callback;
    public final MutableState state;
    public final int kind;

    public DismissOnClick(Function0 resultSupplier, MutableState mutableState, int kind) {
        this.kind = kind;
        this.callback = resultSupplier;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {

        switch (kind) {
            case 0: {
                this.callback.invoke();
                // The state is set only after the callback returns, so if the callback throws, the
                // state keeps its value.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
