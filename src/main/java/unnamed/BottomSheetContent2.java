/*
 * Renders the body of a bottom-sheet destination. It receives the sheet's column scope, the
 * back-stack entry, the composer and the change flags. It emits a Box layout node aligned
 * top-start, nests a Column node inside it with top arrangement and start alignment, and in that
 * Column calls PlaybackSpeedScreen with the stored content reference. Each node goes through the
 * same steps: measure policy, composite key hash, composition locals and materialized modifier,
 * then create or reuse the node, set its parameters and finally set its modifier.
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
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BottomSheetContent2 implements Function4 {
    /**
     * Set once in the constructor and passed unchanged as the second argument to
     * PlaybackSpeedScreen on every invocation.
     */
    public final NavigationActionRef content;

    public BottomSheetContent2(NavigationActionRef navigateToPlaybackSettingsUseCase) {
        this.content = navigateToPlaybackSettingsUseCase;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer2 = (Composer) composerArg;
        // The returned int is the change mask that is reported when the trace event starts below.
        int changed2 = ComposableUtils.checkScopeAndIntValue((Number) changedArg, columnScope, "$this$bottomSheet", entry, "backstackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1565407368, changed2, -1, "com.mirarel.nextory.navigation.nxBottomSheet.<anonymous> (RouteUtils.kt:176)");
        }
        // The replace group opens and closes with nothing inside it. The bare Modifier companion
        // is the modifier for both nodes, so neither node gets size or padding from it.
        composer2.startReplaceGroup(-1117924240);
        Modifier.Companion companion = Modifier.Companion;
        composer2.endReplaceGroup();
        MeasurePolicy maybeCachedBoxMeasurePolicy$default = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer2, companion);
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0 constructor = companion2.getConstructor();
        // Node creation needs a real applier; otherwise invalidApplier is called before any node
        // is started.
        if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        // On first composition a new node is built from the constructor; on recomposition the node
        // already at this slot is reused instead.
        if (composer2.getInserting()) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }
        Composer constructor_impl = composer2;
        Function2 updated2 = CommonUtils2.setNodeParams(companion2, constructor_impl, maybeCachedBoxMeasurePolicy$default, constructor_impl, currentCompositionLocalMap);
        // The key hash is written only when inserting or when the remembered value differs. For
        // example, a remembered 42 against a current 42 skips the update.
        if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            ComposeHelpers.updateAndApply(currentCompositeKeyHash, constructor_impl, currentCompositeKeyHash, updated2);
        }
        ComposeJvm.set_impl_2(constructor_impl, materializeModifier, companion2.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The Box node is still open here, so the Column node started next becomes its child.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
        Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer2, companion);
        Function0 constructor2 = companion2.getConstructor();
        if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(constructor2);
        } else {
            composer2.useNode();
        }
        Composer constructor_impl2 = composer2;
        Function2 updated22 = CommonUtils2.setNodeParams(companion2, constructor_impl2, columnMeasurePolicy, constructor_impl2, currentCompositionLocalMap2);
        if (constructor_impl2.getInserting() || !Intrinsics.areEqual(constructor_impl2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
            ComposeHelpers.updateAndApply(currentCompositeKeyHash2, constructor_impl2, currentCompositeKeyHash2, updated22);
        }
        ComposeJvm.set_impl_2(constructor_impl2, materializeModifier2, companion2.getSetModifier());
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // The screen call gets its own replace group and receives null as its first argument and
        // the stored content as its second.
        composer2.startReplaceGroup(-1252267085);
        PlaybackSpeedComposablesKt.PlaybackSpeedScreen(null, content, composer2, 0, 1);
        composer2.endReplaceGroup();
        // Closes the Column; the next call closes the Box, mirroring the two startReusableNode
        // calls in reverse order.
        composer2.endNode();
        composer2.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
