/*
 * Re-runs handlePermission with the arguments captured at its first call, serving as the restart
 * lambda that Compose invokes to recompose that scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mirarel.nextory.features.common.notifications.RequestNotificationPermissionViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RequestNotificationPermissionComposable implements Function2
{
    public final boolean showDialog;
    public final boolean skipRationale;
    public final boolean enabled;
    public final Function1 onResult;
    public final RequestNotificationPermissionViewModel permissionViewModel;
    public final int changedFlags;

    public RequestNotificationPermissionComposable(final boolean $showDialog, final boolean $skipRationale, final boolean $enabled, final Function1 $onResult, final RequestNotificationPermissionViewModel $permissionViewModel, final int $changedFlags) {
        this.showDialog = $showDialog;
        this.skipRationale = $skipRationale;
        this.enabled = $enabled;
        this.onResult = $onResult;
        this.permissionViewModel = $permissionViewModel;
        this.changedFlags = $changedFlags;
    }

    @Override
    public final Object invoke(final Object u, final Object u2) {
        final Composer $composer = (Composer)u;
        ((Integer)u2).getClass();
        // The second argument is only cast to Integer and is otherwise unused. The captured flags
        // get bit 0x1 set before updateChangedFlags adjusts them; for example, captured 6 becomes
        // 7.
        final int $changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        // The same view model and callback objects are passed each time, so the call sees the
        // instances from the first composition.
        RequestNotificationPermissionKt.handlePermission(this.showDialog, this.skipRationale, this.enabled, this.onResult, this.permissionViewModel, $composer, $changed$iv);
        return Unit.INSTANCE;
    }
}
