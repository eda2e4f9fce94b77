/*
 * Serves four composable bodies from one Function2 class, chosen by caseId, and is called by
 * Compose with the Composer and an int of change flags. Each branch skips its work when the flags
 * and the composer allow it; otherwise it wraps that work in trace start and end calls while
 * tracing is active. Cases 0 and 1 put content inside a remembered ProvidedComposable and hand it
 * to an analytics provider together with target. Case 2 draws a small top app bar with a back
 * icon, and any other value wraps content in MaterialTheme using target as the colour scheme.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambdaWrapper4 implements Function2 {
    /**
     * The casts in each branch fix what target and content must be for that caseId; a mismatch
     * throws ClassCastException when the lambda is invoked.
     */
    public final int caseId;
    public final Object target;
    public final Object content;

    public ComposeLambdaWrapper4(Object target, Object content, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.caseId){
            case 0:{
                Composer composer = (Composer) o;
                int dirty = ((Number) o2).intValue();
                // When the low two bits of the flags are 2 and the composer reports that it may
                // skip, skipToGroupEnd keeps the previous output and nothing below runs.
                if ((dirty & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1425689625, dirty, -1, "com.example.reader.login.LoggedOutFragment.WrapWithBaseProviders.<anonymous> (LoggedOutFragment.kt:360)");
                    }

                    // rememberComposableLambda with a fixed key returns the same lambda across
                    // recompositions, so the provider sees a stable content argument.
                    ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(-1713002603, true,
                            new ProvidedComposable((ComposableLambda) this.content, 5),
                            composer, 54);
                    // In this case, target must be an AnalyticsEventLogger.
                    AnalyticsLocals.ProvideAnalyticsManager((AnalyticsEventLogger) this.target, lambda, composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }

            case 1:{
                Composer composer = (Composer) o;
                int dirty = ((Number) o2).intValue();
                if ((dirty & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1270574202, dirty, -1, "com.example.reader.home.WrapWithBaseProviders.<anonymous>.<anonymous>.<anonymous> (ReaderApp.kt:776)");
                    }

                    ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(567362026, true,
                            new ProvidedComposable((ComposableLambda) this.content, 8),
                            composer, 54);
                    // In this case, target must be an AnalyticsEventSender, and the wrapped
                    // content uses a different ProvidedComposable mode.
                    AnalyticsLocals.ProvideImpressionTracker((AnalyticsEventSender) this.target, lambda, composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }

            case 2:{
                Composer composer = (Composer) o;
                int dirty = ((Number) o2).intValue();

                if ((dirty & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1610249069, dirty, -1, "com.example.reader.profile.ProfilesScreen.<anonymous> (ProfilesScreen.kt:360)");
                    }

                    ProfileScreenLambdas.INSTANCE.getClass();
                    ComposableLambda navIcon = ProfileScreenLambdas.navIcon;
                    // Here content is the back action and target is the WindowSizeClass the bar is
                    // laid out for.
                    NavHostFunctionReference onBack = (NavHostFunctionReference) this.content;

                    TopAppBarKtKt.SmallTopAppBarWithBackIcon((WindowSizeClass) this.target, (Function2) navIcon, onBack, null, null, null, false, composer, 48, 248);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }

            // Any caseId other than 0, 1 or 2 lands here, including negative values.
            default:{
                Composer composer = (Composer) o;
                int dirty = ((Number) o2).intValue();

                if ((dirty & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(993408419, dirty, -1, "com.example.reader.common.compose.theme.reader.ReaderTheme.<anonymous> (Theme.kt:44)");
                    }

                    Typography typography = AppTypography.INSTANCE.getTypography();
                    Function2 themedContent = (Function2) this.content;
                    // target must be a ColorScheme; typography comes from the shared AppTypography
                    // instance.
                    MaterialThemeKt.MaterialTheme((ColorScheme) this.target,
                            null,
                            typography,
                            themedContent,
                            composer,
                            384, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
