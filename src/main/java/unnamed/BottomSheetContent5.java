/*
 * Renders a bottom sheet's body for a navigation back-stack entry. It emits a box-measured layout
 * node and nests a column node inside it. Inside the column it shows the sleep timer picker as
 * long as the current lifecycle is not destroyed. The instance holds one action reference and
 * passes it to the picker on every composition. Each node goes through the same sequence: check
 * the applier, start a reusable node, create or reuse it, set the policy and locals, update the
 * key hash, set the modifier, and end it after its children.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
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
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

/**
 * The compose runtime calls this with the column scope, back-stack entry, composer and changed
 * flags, in that order. The casts in invoke depend on that order.
 */
public final class BottomSheetContent5 implements Function4 {
    public final NavigationActionRef backHandler;

    public BottomSheetContent5(NavigationActionRef backHandler) {
        this.backHandler = backHandler;
    }

    @Override
    public final Object invoke(Object scopeObj, Object entryObj, Object composerObj, Object changedObj) {
        ColumnScope scope = (ColumnScope) scopeObj;
        NavBackStackEntry backstackEntry = (NavBackStackEntry) entryObj;
        Composer composer2 = (Composer) composerObj;

        // The helper derives the changed bitmask from changedObj and also receives the scope and
        // entry with their parameter names. Here the result only feeds tracing.
        int changed = ComposableUtils.checkScopeAndIntValue((Number) changedObj, scope, "$this$bottomSheet", backstackEntry, "backstackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1565407368, changed, -1, "com.mirarel.nextory.navigation.nxBottomSheet.<anonymous> (RouteUtils.kt:176)");
        }

        composer2.startReplaceGroup(-1117924240);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        composer2.endReplaceGroup();

        Alignment.Companion alignmentCompanion = Alignment.Companion;
        // Despite its name, this policy comes from BoxKt, so the outer node lays out its children
        // as a box aligned to top start.
        MeasurePolicy columnPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);

        ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = uiNodeCompanion.getConstructor();

        // A node may only be emitted under a proper applier; otherwise invalidApplier reports the
        // error.
        if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();

        // On first composition the node is built from the constructor; on recomposition the
        // existing node is reused.
        if (composer2.getInserting()) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }

        Composer composer3 = composer2;
        Function2 setCompositeKeyHash = CommonUtils2.setNodeParams(uiNodeCompanion, composer3, columnPolicy, composer3, currentCompositionLocalMap);

        // The key hash is written only on insertion or when the remembered value differs, so
        // unchanged recompositions skip this update.
        if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), currentCompositeKeyHash)) {
            ComposeHelpers.updateAndApply(currentCompositeKeyHash, composer3, currentCompositeKeyHash, setCompositeKeyHash);
        }

        ComposeJvm.set_impl_2(composer3, modifier, uiNodeCompanion.getSetModifier());
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;

        // The inner column stacks its children from the top, start-aligned, and repeats the box's
        // node sequence.
        MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignmentCompanion.getStart(), composer2, 0);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);

        Function0 constructor2 = uiNodeCompanion.getConstructor();
        if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();

        if (composer2.getInserting()) {
            composer2.createNode(constructor2);
        } else {
            composer2.useNode();
        }

        Composer composer4 = composer2;
        Function2 setCompositeKeyHash2 = CommonUtils2.setNodeParams(uiNodeCompanion, composer4, columnPolicy2, composer4, currentCompositionLocalMap2);

        if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), currentCompositeKeyHash2)) {
            ComposeHelpers.updateAndApply(currentCompositeKeyHash2, composer4, currentCompositeKeyHash2, setCompositeKeyHash2);
        }

        ComposeJvm.set_impl_2(composer4, modifier2, uiNodeCompanion.getSetModifier());
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;

        composer2.startReplaceGroup(-924846497);
        // The value is whatever state the current lifecycle owner is in, not only resumed, and it
        // is read during composition.
        Lifecycle.State resumed = composer2.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()).getLifecycle().getCurrentState();
        composer2.startReplaceGroup(-2108041260);
        // When the owner is destroyed, the picker is left out. Otherwise it is passed null as the
        // first argument and backHandler as its action.
        if (resumed != Lifecycle.State.DESTROYED) {
            SleepTimerPickerKt.SleepTimerPicker(null, this.backHandler, composer2, 0);
        }
        // These group ends close the two replace groups in reverse start order. The node ends then
        // close the column first and the box second.
        composer2.endReplaceGroup();
        composer2.endReplaceGroup();
        // End of internal column structure
        composer2.endNode();
        // End of outer box
        composer2.endNode();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
