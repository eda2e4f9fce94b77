/*
 * Composable that ties a Flow to the current LifecycleOwner. It remembers a MultiCaseCallback
 * built from owner, flow and onEffect and runs it through DisposableEffect keyed on those three,
 * so changing any of them disposes the old effect and starts a new one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SideEffectCollector {
    public static final void collectSideEffects(Flow flow, Function1 onEffect, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(flow, "<this>");
        Intrinsics.checkNotNullParameter(onEffect, "onEffect");
        Composer v = composer.startRestartGroup(641614915);
        int i2;
        // Caller flags are kept when set; otherwise 4 or 2 marks flow as a new or the same
        // instance, and 32 or 16 does the same for onEffect.
        if ((i & 6) == 0) {
            i2 = (v.changedInstance(flow) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= v.changedInstance(onEffect) ? 32 : 16;
        }
        // A result of 18 under mask 19 means both arguments are unchanged and bit 0 is clear; only
        // then may the body be skipped.
        if ((i2 & 19) == 18 && v.getSkipping()) {
            v.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(641614915, i2, -1, "com.mirarel.nextory.common.compose.effect.collectSideEffects (EffectFlowDisposableEffect.kt:16)");
            }
            LifecycleOwner owner = v.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            v.startReplaceGroup(-1746271574);
            // The callback is rebuilt when owner or flow is a different instance or when onEffect
            // was flagged changed (32).
            boolean z = v.changedInstance(owner) | v.changedInstance(flow) | (i2 & 112) == 32;
            Object rememberedValue = v.rememberedValue();
            if (z || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new MultiCaseCallback(owner, flow, onEffect, 0);
                v.updateRememberedValue(rememberedValue);
            }
            Function1 effect = (Function1) rememberedValue;
            v.endReplaceGroup();
            EffectsKt.DisposableEffect(owner, flow, onEffect, effect, v, (i2 << 3) & 1008);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = v.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScopeUpdater(flow, onEffect, i, 6));
        }
    }
}
