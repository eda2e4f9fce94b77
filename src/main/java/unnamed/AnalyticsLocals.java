/*
 * Defines two static Compose composition locals, one for an AnalyticsEventLogger and one for an
 * impression tracker (an AnalyticsEventSender), plus a composable that provides each one to a
 * content lambda. Each provider opens a restart group and reads Compose's change bits to decide
 * whether it can skip. If it cannot skip, it wraps the content with rememberComposableLambda and
 * installs the value with CompositionLocalProvider. Once the group closes, it registers a
 * ProviderRestartLambda that holds the same arguments, so Compose can run it again during
 * recomposition.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AnalyticsLocals {
    /**
     * Static local: reads are not tracked one by one, so providing a different instance recomposes
     * everything under the provider. Where no provider is in scope, the value comes from the
     * LazyProvider of kind 2.
     */
    public static final ProvidableCompositionLocal<AnalyticsEventLogger> LocalAnalyticsManager = CompositionLocalKt.staticCompositionLocalOf(new LazyProvider(2));
    /**
     * Raw-typed counterpart for the impression tracker, with its default from the LazyProvider of
     * kind 3.
     */
    public static final ProvidableCompositionLocal LocalImpressionTracker = CompositionLocalKt.staticCompositionLocalOf(new LazyProvider(3));

    public static final void ProvideAnalyticsManager(AnalyticsEventLogger analyticsManager, ComposableLambda content, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composerStartRestartGroup = composer.startRestartGroup(1143639236);
        // The mask 6 covers the state bits of analyticsManager. If the caller left them zero, the
        // instance is compared here and recorded as 4 (changed) or 2 (same).
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.changedInstance(analyticsManager) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The mask 48 covers the bits for content, recorded the same way: 32 means changed and 16
        // means same.
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(content) ? 32 : 16;
        }
        // The mask 19 keeps bit 0 and the low state bit of each argument. The body is skipped only
        // when the result is exactly 18, which means both arguments are marked same or static and
        // bit 0 is clear, and the composer also allows skipping. Example: i = 0 with neither
        // instance changed gives i2 = 2 | 16 = 18, so the body is skipped.
        if ((i2 & 19) != 18 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1143639236, i2, -1, "com.mirarel.nextory.common.compose.analytics.ProvideAnalyticsManager (AnalyticsCompositionLocals.kt:16)");
            }
            // The content is remembered under its own fixed key, so the same lambda instance is
            // kept across recompositions. The 48 in the last argument marks that lambda for the
            // callee's own skip check.
            CompositionLocalKt.CompositionLocalProvider(LocalAnalyticsManager.provides(analyticsManager), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-619650684, true, new ProvidedComposable(content, 0), composerStartRestartGroup, 54), composerStartRestartGroup, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // A null scope means nothing needs restarting. Otherwise the restart lambda calls this
        // function again with the original arguments and mask.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ProviderRestartLambda(analyticsManager, content, i, 0));
        }
    }

    /**
     * Same skip-and-provide steps as ProvideAnalyticsManager, but with its own group key and the
     * impression local, and with kind 1 passed to the content wrapper and the restart lambda.
     */
    public static final void ProvideImpressionTracker(AnalyticsEventSender productImpressionTracker, ComposableLambda content, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(productImpressionTracker, "productImpressionTracker");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composerStartRestartGroup = composer.startRestartGroup(2078719309);
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.changedInstance(productImpressionTracker) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(content) ? 32 : 16;
        }
        if ((i2 & 19) != 18 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2078719309, i2, -1, "com.mirarel.nextory.common.compose.analytics.ProvideImpressionTracker (AnalyticsCompositionLocals.kt:26)");
            }
            CompositionLocalKt.CompositionLocalProvider(LocalImpressionTracker.provides(productImpressionTracker), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1745633139, true, new ProvidedComposable(content, 1), composerStartRestartGroup, 54), composerStartRestartGroup, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ProviderRestartLambda(productImpressionTracker, content, i, 1));
        }
    }
}
