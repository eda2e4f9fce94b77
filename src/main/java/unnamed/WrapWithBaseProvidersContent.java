/*
 * Content lambda run by Compose with a Composer and change flags. It skips its group when the
 * flags allow it and the composer is skipping; otherwise it provides the stored analytics logger
 * through ProvideAnalyticsManager around a remembered lambda that holds the sender and the inner
 * content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class WrapWithBaseProvidersContent implements Function2 {
    public final AnalyticsEventLogger analyticsEventLogger;
    public final AnalyticsEventSender analyticsEventSender;
    public final ComposableLambda content;

    public WrapWithBaseProvidersContent(AnalyticsEventLogger analyticsEventLogger, AnalyticsEventSender analyticsEventSender, ComposableLambda composableLambda) {
        this.analyticsEventLogger = analyticsEventLogger;
        this.analyticsEventSender = analyticsEventSender;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Low two bits equal to 2 mean no argument changed; only then can skipToGroupEnd keep the
        // previous output.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end sit under the same check, so an end is only sent when a start
            // was sent too.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1500634122, intValue, -1, "com.mirarel.nextory.home.WrapWithBaseProviders.<anonymous>.<anonymous> (NxApp.kt:775)");
            }
            // rememberComposableLambda keeps one lambda object across recompositions at this call
            // site and updates the block it wraps.
            AnalyticsLocals.ProvideAnalyticsManager(this.analyticsEventLogger, ComposableLambdaKt.rememberComposableLambda(-1270574202, true, new ComposeLambdaWrapper4(this.analyticsEventSender, this.content, 1), composer, 54), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
