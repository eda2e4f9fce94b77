/*
 * Composable that puts content in a Box whose modifier runs a pointer-input handler calling
 * onTouch. Incoming $changed bits are merged with instance checks into a dirty mask. When every
 * parameter is marked unchanged and the composer is skipping, the body is skipped. Otherwise the
 * handler is remembered, the Box layout node is created or reused, and its measure policy, locals,
 * key hash and modifier are set. Then content is composed inside it. Last, the restart scope gets
 * an updater that repeats this call.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class TouchInterceptorKt {
    public static final void TouchInterceptor(Function0 onTouch, Modifier.Companion modifier, ComposableLambda content, Composer $composer, int $changed) {
        int $dirty;
        int $dirty2;
        Modifier.Companion modifier2;
        Intrinsics.checkNotNullParameter(onTouch, "onTouch");
        Intrinsics.checkNotNullParameter(content, "content");
        // The restart group lets the composer recompose just this call.
        Composer $composer2 = $composer.startRestartGroup(-1920137222);
        int $dirty3 = $changed;
        // If the caller left onTouch's bits (mask 6) unset, an instance check decides: 4 means
        // changed, 2 unchanged.
        if (($changed & 6) == 0) {
            $dirty3 |= $composer2.changedInstance(onTouch) ? 4 : 2;
        }
        // modifier's slot is forced to 48, so it never counts as changed.
        $dirty = $dirty3 | 48;
        if (($changed & 384) == 0) {
            // content uses the next slot: 256 changed, 128 unchanged.
            $dirty2 = $dirty | ($composer2.changedInstance(content) ? 256 : 128);
        } else {
            $dirty2 = $dirty;
        }
        // Skipping needs the masked bits to equal 146: onTouch unchanged (2), modifier's 16,
        // content unchanged (128), and bit 0 clear. E.g. a changed onTouch sets 4, not 2, giving
        // 144, so the body runs.
        if (($dirty2 & 147) != 146 || !$composer2.getSkipping()) {
            Modifier.Companion modifier$iv = Modifier.Companion;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1920137222, $dirty2, -1, "com.mirarel.nextory.common.compose.material3.TouchInterceptor (TouchInterceptor.kt:14)");
            }
            Unit key1 = Unit.INSTANCE;
            $composer2.startReplaceGroup(5004770);
            // The handler is rebuilt when onTouch is marked changed (4 within mask 14). Otherwise
            // the remembered one is kept, unless the slot is still empty.
            boolean invalid$iv = ($dirty2 & 14) == 4;
            Object it$iv$iv = $composer2.rememberedValue();
            if (invalid$iv || it$iv$iv == Composer.Companion.getEmpty()) {
                Object value$iv$iv = new TouchPointerInputHandler(onTouch);
                $composer2.updateRememberedValue(value$iv$iv);
                it$iv$iv = value$iv$iv;
            }
            $composer2.endReplaceGroup();
            Modifier modifier$iv2 = SuspendingPointerInputFilterKt.pointerInput(modifier$iv, key1, (PointerInputEventHandler) it$iv$iv);
            Alignment prop$iv = Alignment.Companion.getTopStart();
            // Top-start alignment with propagateMinConstraints false.
            MeasurePolicy policy$iv = BoxKt.maybeCachedBoxMeasurePolicy(prop$iv, false);
            int compoundKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized$iv = ComposedModifierKt.materializeModifier($composer2, modifier$iv2);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory$iv = companion.getConstructor();
            // Nodes can only be emitted through an applier, so a missing one fails at once.
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // The layout node is created on first composition and reused on recomposition.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }
            Composer $this$Box_u24lambda_u241 = Updater.constructor_impl($composer2);
            // sets the measure policy and composition locals, returns the key-hash setter
            Function2 set$iv = LayoutNodeUpdater.setMeasurePolicyAndLocals(companion, $this$Box_u24lambda_u241, policy$iv, $this$Box_u24lambda_u241, localMap$iv);
            // The compound key hash is written only when inserting or when the stored value
            // differs.
            if ($this$Box_u24lambda_u241.getInserting() || !Intrinsics.areEqual($this$Box_u24lambda_u241.rememberedValue(), Integer.valueOf(compoundKeyHash$iv))) {
                CompositeKeyHashUpdater.update(compoundKeyHash$iv, $this$Box_u24lambda_u241, compoundKeyHash$iv, set$iv);
            }
            Function2 modifier2$iv = companion.getSetModifier();
            Updater.set_impl_2($this$Box_u24lambda_u241, materialized$iv, modifier2$iv);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Shifts content's change marks down by 6 (128 to 2, 256 to 4) and passes them as the
            // lambda's own $changed.
            int i2 = ($dirty2 >> 6) & 14;
            modifier2 = modifier$iv;
            content.invoke($composer2, Integer.valueOf(i2));
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            modifier2 = modifier;
            // On the skip path, the incoming modifier is carried into the restart lambda.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
        // Null when no restart scope was recorded for this group, so nothing is registered.
        if (scopeUpdateScope == null) {
            return;
        }
        // Recomposition reruns this call with the original $changed, onTouch, content and the
        // modifier chosen above.
        scopeUpdateScope.updateScope(new ComposableUpdater2($changed, 8, onTouch, modifier2, content));
    }
}
