/*
 * Captures every argument of one ErrorBanner.show call so the Compose runtime can repeat it as a
 * (Composer, Integer) function when the group is recomposed. invoke passes the stored values back
 * in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ErrorStateComposable implements Function2 {
    public final Throwable $error;
    public final Function0 $onRetry;
    public final ErrorMessageResolver2 $state;
    public final String $title;
    public final String message;
    public final Function0 $onDismiss;
    public final int $changed;
    public final int $changed1;

    public ErrorStateComposable(Throwable th, Function0 lazyProvider, ErrorMessageResolver2 errorMessageResolver2, String str, String str2, Function0 lazyProvider2, int i, int i2) {
        this.$error = th;
        this.$onRetry = lazyProvider;
        this.$state = errorMessageResolver2;
        this.$title = str;
        this.message = str2;
        this.$onDismiss = lazyProvider2;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flag word gets bit 0 set and goes through updateChangedFlags; $changed1
        // is passed as stored.
        ErrorBanner.show(this.$error, this.$onRetry, this.$state, this.$title, this.message, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
