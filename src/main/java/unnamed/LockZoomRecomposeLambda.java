/*
 * Restarts a composable when its recompose scope asks for it. invoke calls askPermission again
 * with the flag and callback captured at construction and the composer it is handed, and ignores
 * its second argument. Only kind 1 has a restart.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recompose-scope lambda; kind 1 restarts RequestNotificationPermissionKt.askPermission (the only kind created). */
public final class LockZoomRecomposeLambda implements Function2 {
    public final boolean flag;
    public final Function1 callback;
    public final int changed;
    public final int kind;

    public LockZoomRecomposeLambda(boolean flag, Function1 callback, int changed, int kind) {
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Any kind other than 1 throws, so only instances built with kind 1 can be restarted.
        if (this.kind != 1) {
            throw new IllegalStateException("No restart for kind " + this.kind);
        }
        // The stored change flags get their lowest bit set before updateChangedFlags, so the
        // restarted call is made as a forced one.
        RequestNotificationPermissionKt.askPermission(this.flag, this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
