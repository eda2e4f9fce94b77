/*
 * Composable that shows an error as a callout. An ErrorMessageResolver2 turns the Throwable into a
 * title and a message, and CallOut renders them with a retry action built from onRetry. On a first
 * call, with bit 0 of i clear, the resolver always comes from a remembered default built from the
 * local Context, so the argument passed in is used only on restarts. Change bits from i are merged
 * with Composer comparisons so an unchanged call can be skipped. A restart lambda then calls the
 * function again with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public abstract class ErrorCalloutKt {
    public static final void ErrorCallout(final Throwable th, final Function0 resultSupplier, Modifier modifier, ErrorMessageResolver2 errorMessageResolver, Composer composer, final int i) {
        int i2;
        Modifier modifier2;
        Composer composer2;
        int i3;
        ErrorMessageResolver2 calloutErrorFormatter;
        Intrinsics.checkNotNullParameter(th, "error");
        Intrinsics.checkNotNullParameter(resultSupplier, "onRetry");
        Composer startRestartGroup = composer.startRestartGroup(1507679927);
        // Bits 1 and 2 of i belong to th. If neither is set, the Composer compares the instance
        // and records 4 when it changed or 2 when it is the same.
        if ((i & 6) == 0) {
            i2 = i | (startRestartGroup.changedInstance(th) ? 4 : 2);
        } else {
            i2 = i;
        }
        // Same scheme for onRetry in bits 4 and 5: 32 means changed, 16 means the same.
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(resultSupplier) ? 32 : 16;
        }
        int i4 = 128;
        // The modifier uses bits 7 and 8: 256 if changed, otherwise the preset 128.
        if ((i & 384) == 0) {
            if (startRestartGroup.changed(modifier)) {
                i4 = 256;
            }
            i2 |= i4;
        }
        // The resolver slot is marked 1024 without any comparison, because its value comes from
        // the defaults step.
        if ((i & 3072) == 0) {
            i2 |= 1024;
        }
        // The body is skipped only when bit 0 is clear, every slot reports the same (2+16+128+1024
        // = 1170) and the composer allows skipping.
        if ((i2 & 1171) != 1170 || !startRestartGroup.getSkipping()) {
            startRestartGroup.startDefaults();
            // Defaults are recomputed on a normal call or when the composer has marked them
            // invalid. A restart with bit 0 set keeps the resolver it was given.
            if ((i & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.startReplaceGroup(1736300001);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1736300001, 0, -1, "com.mirarel.nextory.common.compose.material3.error.calloutErrorDefaultFormatter (ErrorCallout.kt:43)");
                }
                Context context = startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                startRestartGroup.startReplaceGroup(1849434622);
                Object rememberedValue = startRestartGroup.rememberedValue();
                // The resolver is built only at first composition. Later passes get the same
                // instance back from the slot table.
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    rememberedValue = new ErrorMessageResolver2(context);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                calloutErrorFormatter = (ErrorMessageResolver2) rememberedValue;
                startRestartGroup.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                startRestartGroup.endReplaceGroup();
                // -7169 is ~7168, so this clears bits 10 to 12 and drops the resolver's change
                // bits before i3 is forwarded.
                i3 = i2 & -7169;
            } else {
                // Skipping the defaults group leaves the resolver as passed in by the restart
                // lambda.
                startRestartGroup.skipToGroupEnd();
                i3 = i2 & -7169;
                calloutErrorFormatter = errorMessageResolver;
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1507679927, i3, -1, "com.mirarel.nextory.common.compose.material3.error.ErrorCallout (ErrorCallout.kt:27)");
            }
            modifier2 = modifier;
            composer2 = startRestartGroup;
            // Title and message are both derived from th on every run. Only the modifier's bits
            // (i3 & 896) are forwarded to CallOut, combined with 24576.
            CallOutComposables.CallOut(calloutErrorFormatter.getErrorTitle(th), calloutErrorFormatter.getErrorMessage(th), modifier2, false, (Function2) ComposableLambdaKt.rememberComposableLambda(1352664280, true, ErrorCalloutRetryKt.errorRetryAction(resultSupplier), startRestartGroup, 54), null, null, null, null, startRestartGroup, (i3 & 896) | 24576, 1000);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
            composer2 = startRestartGroup;
            calloutErrorFormatter = errorMessageResolver;
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        // A null scope means no restart is registered, so nothing is captured.
        if (endRestartGroup != null) {
            final Modifier restartModifier = modifier2;
            final ErrorMessageResolver2 restartFormatter = calloutErrorFormatter;
            endRestartGroup.updateScope((c, changed) -> {
                // i | 1 sets bit 0, so the defaults branch is bypassed and the captured resolver
                // is reused unless the defaults are invalid.
                ErrorCallout(th, resultSupplier, restartModifier, restartFormatter, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
