/*
 * Supplies a LoginErrorFormatter to composable content through the LocalLoginErrorFormatter
 * composition local. ProvideLoginErrorFormatter reads the Android Context, builds one formatter
 * per call site on first composition, remembers it, provides it and renders content inside the
 * provider. Reading the local with no provider in scope throws. A restart lambda lets the runtime
 * rerun this function alone with the same content.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class LoginErrorFormatterProvider {
    /**
     * The default factory runs only when no provider is in scope, and it throws, so every read
     * must sit under ProvideLoginErrorFormatter.
     */
    public static final ProvidableCompositionLocal LocalLoginErrorFormatter = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("No LoginErrorFormatter provided");
    });

    public static final void ProvideLoginErrorFormatter(final ComposableLambda content, Composer $composer, final int $changed) {
        int i;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer2 = $composer.startRestartGroup(-2064859156);
        // If the caller left content's bits (2 and 4) unset, the instance is compared: 4 means
        // changed, 2 means unchanged.
        if (($changed & 6) == 0) {
            i = ($composer2.changedInstance(content) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // Skips the body only when bit 0 is clear, bit 1 is set (content unchanged) and the
        // composer allows skipping.
        if ((i & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2064859156, i, -1, "com.mirarel.nextory.login.error.ProvideLoginErrorFormatter (LoginErrorFormatter.kt:46)");
            }
            Context consume = $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            $composer2.startReplaceGroup(1849434622);
            // The slot is empty only on first composition here, so the formatter is built once and
            // keeps the Context seen then, even if the context local changes later.
            Object objRememberedValue = $composer2.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                Intrinsics.checkNotNullParameter(consume, "context");
                objRememberedValue = new LoginErrorFormatter(consume);
                $composer2.updateRememberedValue(objRememberedValue);
            }
            LoginErrorFormatter formatter = (LoginErrorFormatter) objRememberedValue;
            $composer2.endReplaceGroup();
            // The wrapper around content is remembered under a fixed key and handed to
            // CompositionLocalProvider together with the provided formatter.
            CompositionLocalKt.CompositionLocalProvider(LocalLoginErrorFormatter.provides(formatter), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1004256084, true, new ProvidedComposable(content, 6), $composer2, 54), $composer2, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means the runtime may restart this group; the lambda reruns it with the
        // same content and bit 0 set.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((c, ch) -> {
                ProvideLoginErrorFormatter(content, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
