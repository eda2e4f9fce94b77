/*
 * Composable body, kept as one shared instance, that lays out a column with top arrangement and
 * start alignment and emits BottomSheetHeader inside it with fixed strings. invoke takes the
 * Composer and the changed flags and skips when nothing forces a run. Otherwise it creates or
 * reuses the column's layout node and stores the node's measure policy, composition locals, key
 * hash and modifier. It then emits the header as the node's child. The startReusableNode and
 * endNode calls must bracket the header call so that the header is attached under this column.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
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

public final class BottomSheetHeaderLambda implements Function2 {

    /**
     * The body holds no state, so one shared instance serves every use.
     */
    public static final BottomSheetHeaderLambda INSTANCE = new BottomSheetHeaderLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number)obj2).intValue();
        // The low two bits equal 2 when the caller reports no change and no forced run, and only
        // then, if the composer permits it, is the body skipped. For example, flags 3 have bit 0
        // set, so the body runs.
        if ((iIntValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1261923484, iIntValue, -1, "com.mirarel.nextory.common.compose.material3.bottom.ComposableSingletons$BottomSheetHeaderKt.lambda$-1261923484.<anonymous> (BottomSheetHeader.kt:81)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Uses the same top arrangement and start alignment that a plain Column uses by
            // default.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // Key hash of this position in the composition, which is stored on the node below.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            // Without an applier there is no node tree to attach to, so invalidApplier throws
            // before createNode is reached.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node is built from the ComposeUiNode constructor; on
            // recomposition the node already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composer);
            Function2 functionNode2 = CommonUtils2.setNodeParams(companion2, composerConstructor_impl, measurePolicyColumnMeasurePolicy, composerConstructor_impl, currentCompositionLocalMap);
            // The key hash is written only when the node is new or the stored hash differs, so an
            // unchanged recomposition does no extra write.
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), (Object)currentCompositeKeyHash)) {
                ComposeHelpers.updateAndApply(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, functionNode2);
            }
            // Applies the materialized modifier, here the empty Modifier.Companion, to the node.
            Updater.set_impl_2(composerConstructor_impl, modifierMaterializeModifier, companion2.getSetModifier());
            // Emits the header as the column's only child, passing an empty first string, the
            // literal "Title" and null as its fourth argument.
            BottomSheetHeaderKt.BottomSheetHeader(ColumnScopeInstance.INSTANCE, "", "Title", null, composer, 438);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
