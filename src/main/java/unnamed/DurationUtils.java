/*
 * Holds two duration helpers: one splits a millisecond count into second, minute and hour parts,
 * and one is a composable that supplies a single remembered DurationFormatter to its content. The
 * composable reads the Android context from composition, creates the formatter once per call site,
 * and provides it through LocalAudioTextFormatter. The lambdas passed to the composition local and
 * to the restart scope re-enter the same content, so recomposition reuses the remembered
 * formatter.
 */
package unnamed;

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

public abstract class DurationUtils {
    // Splits a duration in milliseconds into seconds, minutes and hours.
    public static final TimeUnitsValues formatDuration(long durationMs) {
        long perUnit = 60;
        // Seconds and minutes wrap at 60, but hours are not wrapped. For example, 3,725,000 ms
        // gives 3725 s % 60 = 5 seconds, 62 min % 60 = 2 minutes and 1 hour. Math.abs makes every
        // part non-negative for a negative duration.
        return new TimeUnitsValues(Math.abs((int) ((durationMs / 1000) % perUnit)), Math.abs((int) ((durationMs / 60000) % perUnit)), Math.abs((int) (durationMs / 3600000)));
    }

    public static final ProvidableCompositionLocal LocalAudioTextFormatter;
    static {
        // A static composition local, so changing the provided value recomposes everything below
        // it rather than only its readers. Its default value comes from ProvidedValueSupplier(4).
        LocalAudioTextFormatter = CompositionLocalKt.staticCompositionLocalOf(new ProvidedValueSupplier(4));
    }

    public static final void ProvideAudioTextFormatter(ComposableLambda content, Composer composer, int $changed) {
        final int $dirty;
        Context context;
        DurationFormatter textFormatter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer = composer.startRestartGroup(1963790374);
        // Mask 6 selects the state bits of the content parameter. When the caller gave no state
        // for it, the instance is compared here: 4 marks it as changed and 2 as unchanged.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(content) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Bit 0 clear and bit 1 set means content is unchanged and recomposition is not forced, so
        // the whole body may be skipped while the composer is skipping.
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1963790374, $dirty, -1, "com.mirarel.nextory.player.ProvideAudioTextFormatter (AudioTextFormatter.kt:178)");
            }
            context = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            $composer.startReplaceGroup(1849434622);
            // The formatter is built only on the first composition at this position, using the
            // context read at that time. Later recompositions get the stored instance back.
            Object it = $composer.rememberedValue();
            if (it == Composer.Companion.getEmpty()) {
                it = new DurationFormatter(context);
                $composer.updateRememberedValue(it);
            }
            textFormatter = (DurationFormatter) it;
            $composer.endReplaceGroup();
            ProvidableCompositionLocal providableCompositionLocal = LocalAudioTextFormatter;
            ProvidedValue providedValue = providableCompositionLocal.provides(textFormatter);
            int $changed2 = ProvidedValue.$stable | 48;
            // The content runs inside the provider, so it can read the formatter from
            // LocalAudioTextFormatter. The inner lambda skips its own work when nothing changed
            // and the composer allows skipping.
            CompositionLocalKt.CompositionLocalProvider(providedValue, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(2074960742, true, (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (c, ch) -> {
                if ((ch & 3) == 2 && c.getSkipping()) c.skipToGroupEnd(); else content.invoke(c, 0);
                return kotlin.Unit.INSTANCE;
            }, $composer, 54), $composer, $changed2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope calls this method again with the captured content, and bit 0 is
            // set in $changed so that the restart is forced.
            endRestartGroup.updateScope((c, ch) -> {
                ProvideAudioTextFormatter(content, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
