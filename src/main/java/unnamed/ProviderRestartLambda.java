package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the two analytics providers of AnalyticsLocals: kind 0 runs
 * ProvideAnalyticsManager again, any other kind ProvideImpressionTracker, with the captured
 * arguments.
 */
public final class ProviderRestartLambda implements Function2 {
    public final Object target;
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public ProviderRestartLambda(Object target, ComposableLambda content, int changed, int kind) {
        this.target = target;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedObject) {
        ((Integer) changedObject).intValue();
        // Bit 0 forces the provider to run again on restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 0) {
            AnalyticsLocals.ProvideAnalyticsManager((AnalyticsEventLogger) this.target, this.content, (Composer) composer, flags);
        } else {
            AnalyticsLocals.ProvideImpressionTracker((AnalyticsEventSender) this.target, this.content, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
