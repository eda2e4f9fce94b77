/*
 * Composable body used by several provider wrappers and selected by variant. Most cases just run
 * the wrapped content lambda. Cases 5 and 8 instead put content inside one more provider by
 * nesting another ProvidedComposable with variant 4 or 7. invoke takes a Composer and a
 * changed-flags int, skips the group when nothing changed, wraps the work in trace events while
 * tracing is active, and always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ProvidedComposable implements Function2 {
    /**
     * Picks the switch case that invoke runs. Variants 0 to 8 have their own cases and any other
     * value uses the default case. Cases 5 and 8 create inner instances with 4 and 7, so those
     * pairings must stay in step if cases are renumbered.
     */
    public final int variant;
    /**
     * The composable body that each case finally runs. Cases 5 and 8 pass it unchanged to the
     * inner instance, so it still runs only once, at the innermost level.
     */
    public final ComposableLambda content;

    public ProvidedComposable(ComposableLambda composableLambda, int i) {
        this.variant = i;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is the changed bitmask. Only its low two bits are tested to decide
        // whether this call can be skipped.
        int iIntValue = ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                // The group is skipped only when the low bits equal 2 and the composer allows
                // skipping. For example, flags 6 give 6 & 3 = 2 and skip if the composer is
                // skipping, while flags 1 give 1 and always run.
                if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                    // Start and end are each guarded by isTraceInProgress, so no trace work is
                    // done while tracing is off. The key passed here matches the key this lambda
                    // is remembered under by its caller.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-619650684, iIntValue, -1, "com.mirarel.nextory.common.compose.analytics.ProvideAnalyticsManager.<anonymous> (AnalyticsCompositionLocals.kt:18)");
                    }
                    // content is called with 0 as its changed flags instead of being passed
                    // iIntValue, so the caller's change information is not forwarded.
                    this.content.invoke(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    // skipToGroupEnd lets the composer reuse the group's earlier output instead of
                    // running content again.
                    composer.skipToGroupEnd();
                    break;
                }
                // Each path through a case ends in a break, and the inner breaks only leave
                // earlier with the same outcome. This holds for every case below.
                break;
            case 1:
                if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1745633139, iIntValue, -1, "com.mirarel.nextory.common.compose.analytics.ProvideImpressionTracker.<anonymous> (AnalyticsCompositionLocals.kt:28)");
                    }
                    this.content.invoke(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            case 2:
                if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2081524097, iIntValue, -1, "com.mirarel.nextory.navigation.ProvideAppState.<anonymous> (AppStateInteractor.kt:92)");
                    }
                    this.content.invoke(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            case 3:
                if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2082212813, iIntValue, -1, "com.mirarel.nextory.navigation.ProvideSystemBarsState.<anonymous> (AppStateInteractor.kt:102)");
                    }
                    this.content.invoke(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            case 4:
                if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-285978210, iIntValue, -1, "com.mirarel.nextory.login.LoggedOutFragment.WrapWithBaseProviders.<anonymous>.<anonymous>.<anonymous> (LoggedOutFragment.kt:362)");
                    }
                    this.content.invoke(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            case 5:
                if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1713002603, iIntValue, -1, "com.mirarel.nextory.login.LoggedOutFragment.WrapWithBaseProviders.<anonymous>.<anonymous> (LoggedOutFragment.kt:361)");
                    }
                    // Passes a remembered variant 4 instance to ProvideLoginErrorFormatter. It is
                    // remembered under key -285978210, the same key case 4 traces with, so the
                    // remembered lambda and its trace section line up. The trailing 54 and 6 are
                    // passed through as they stand.
                    LoginErrorFormatterProvider.ProvideLoginErrorFormatter(ComposableLambdaKt.rememberComposableLambda(-285978210, true, new ProvidedComposable(this.content, 4), composer, 54), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            case 6:
                if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1004256084, iIntValue, -1, "com.mirarel.nextory.login.error.ProvideLoginErrorFormatter.<anonymous> (LoginErrorFormatter.kt:50)");
                    }
                    this.content.invoke(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            case 7:
                if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1620273878, iIntValue, -1, "com.mirarel.nextory.home.WrapWithBaseProviders.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NxApp.kt:780)");
                    }
                    this.content.invoke(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            case 8:
                if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(567362026, iIntValue, -1, "com.mirarel.nextory.home.WrapWithBaseProviders.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NxApp.kt:777)");
                    }
                    // Provides AppNotificationsActions.DEFAULT for AppNotificationsLocal.LOCAL to
                    // everything below it. Inside, it runs a variant 7 instance remembered under
                    // key -1620273878, which matches case 7's trace key.
                    CompositionLocalKt.CompositionLocalProvider(AppNotificationsLocal.LOCAL.provides(AppNotificationsActions.DEFAULT), (Function2) ComposableLambdaKt.rememberComposableLambda(-1620273878, true, new ProvidedComposable(this.content, 7), composer, 54), composer, ProvidedValue.$stable | 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            // Any variant outside 0 to 8 lands here, and this case only runs content.
            default:
                if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-195463813, iIntValue, -1, "com.mirarel.nextory.common.compose.theme.nextory.ProvideKidsMode.<anonymous> (Theme.kt:98)");
                    }
                    this.content.invoke(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
        }
        // Unit is returned whether the group was skipped or run.
        return Unit.INSTANCE;
    }
}
