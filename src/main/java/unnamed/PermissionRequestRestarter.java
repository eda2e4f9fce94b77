/*
 * Lets Compose rerun a composable call: the fields keep the call's five arguments and its flags,
 * and when the recompose scope is invalidated invoke calls requestNotificationPermission again
 * with those values and the composer handed in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recompose-scope lambda of RequestNotificationPermissionKt.requestNotificationPermission. */
public final class PermissionRequestRestarter implements Function2 {
    public final boolean openBottomSheet;
    public final boolean requestOnStart;
    public final Function1 onFinishWithResult;
    public final Function1 openPermissionBottomSheet;
    public final boolean showRationale;
    /**
     * Change bits of the first call; invoke sets bit 0, which Compose reads as a forced
     * recomposition, before passing them through updateChangedFlags.
     */
    public final int changed;
    /**
     * Bits for the optional parameters the first call left to their defaults; passed on unchanged.
     */
    public final int defaults;

    public PermissionRequestRestarter(boolean openBottomSheet, boolean requestOnStart, Function1 onFinishWithResult, Function1 openPermissionBottomSheet, boolean showRationale, int changed, int defaults) {
        this.openBottomSheet = openBottomSheet;
        this.requestOnStart = requestOnStart;
        this.onFinishWithResult = onFinishWithResult;
        this.openPermissionBottomSheet = openPermissionBottomSheet;
        this.showRationale = showRationale;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The saved changed bits are used here, not the value Compose passes as the second
        // argument.
        RequestNotificationPermissionKt.requestNotificationPermission(this.openBottomSheet, this.requestOnStart, this.onFinishWithResult, this.openPermissionBottomSheet, this.showRationale, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
