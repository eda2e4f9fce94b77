/*
 * Composable content that places one call-out, with fixed sample title, message and button text,
 * inside a Box padded by Dimens2.padding and aligned top-start. It follows Compose's node
 * sequence: start a reusable node, create or reuse it, apply measure policy, locals, key hash and
 * modifier, emit the child, then end the node. The function handed to the call-out is stored with
 * remember, so recompositions reuse the same instance.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CallOutLambda implements Function2 {
    public static final CallOutLambda INSTANCE = new CallOutLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low two change bits equal 2 only when no input changed; with the composer also
        // skipping, the whole group is left as it was.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1767547779, intValue, -1, "com.mirarel.nextory.common.compose.material3.messaging.ComposableSingletons$CallOutKt.lambda$-1767547779.<anonymous> (CallOut.kt:219)");
            }

            Modifier.Companion companion = Modifier.Companion;
            Modifier padding_3ABfNKs = PaddingKt.padding_3ABfNKs(companion, Dimens2.padding);
            Alignment topStart = Alignment.Companion.getTopStart();
            final MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            final CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            final int currentCompositeKeyHash2 = currentCompositeKeyHash;
            final Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, padding_3ABfNKs);
            final ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            final Function0 rs = companion2.getConstructor();
            // Node emission needs the expected applier; otherwise invalidApplier reports the
            // mismatch before any node work.
            if (!LambdaHelper.hasApplier(composer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is built from the constructor; on
            // recomposition the node already at this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(rs);
            } else {
                composer.useNode();
            }
            Composer constructor_impl = composer;
            Function2 nodeParams = CommonUtils2.setNodeParams(companion2, constructor_impl, maybeCachedBoxMeasurePolicy, constructor_impl, currentCompositionLocalMap);
            // The key hash is reapplied only on insert or when the remembered hash differs, which
            // avoids redundant updates.
            if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), currentCompositeKeyHash2)) {
                ComposeHelpers.updateAndApply(currentCompositeKeyHash2, constructor_impl, currentCompositeKeyHash2, nodeParams);
            }
            ComposeJvm.set_impl_2(constructor_impl, materializeModifier, companion2.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The replace group gives the remembered slot a stable key, so each recomposition
            // looks up the same slot.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // Empty marks a slot with nothing stored yet; the supplier is created once and saved,
            // and later passes read it back.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ProvidedValueSupplier(13);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 rs2 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            CallOutComposables.CallOut("Look here!", "This is a message", null, "Press me", null, rs2, false, null, composer, 1597494, 428);
            // Closes the node opened by startReusableNode; the two calls must stay paired or the
            // slot table gets out of step.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
