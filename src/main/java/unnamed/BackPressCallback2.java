/*
 * Sends each back press to the function given at construction, passing this callback as the
 * argument. The constructor's cast requires that function to be a Kotlin Lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackPressCallback2 extends BackPressedCallback {
    public final Lambda onBackPressedAction;

    public BackPressCallback2(Function1 action) {
        super(true);
        this.onBackPressedAction = (Lambda)action;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Function1)this.onBackPressedAction).invoke(this);
    }
}
