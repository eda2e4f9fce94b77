package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An enabled back-press handler that passes itself to the supplied action.
 */
public final class BackPressCallback2 extends BackPressedCallback {
    public final LambdaBase onBackPressedAction;

    public BackPressCallback2(Function1 action) {
        // True registers the callback as enabled from the start.
        super(true);
        this.onBackPressedAction = (LambdaBase)action;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Function1)this.onBackPressedAction).invoke(this);
    }
}
